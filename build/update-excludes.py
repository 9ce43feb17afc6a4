#!/usr/bin/env python3
# Recomputes the build's exclude list (maven-compiler-plugin's excludes in pom.xml): the largest set
# of src/main/java and stubs/ files that javac compiles together, as Maven runs it (with the source
# path, so a file that reaches a failing one through its references goes too). Run after
# `mvn -q -DskipTests compile` has made target/ (the libraries, R classes and Kotlin classes); it
# removes the app's stale class files from target/classes first. Takes a few minutes.
import subprocess,re,os,sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)),'..'))
os.makedirs('target/excludes-work',exist_ok=True)
subprocess.run(['mvn','-q','-B','dependency:build-classpath','-Dmdep.includeScope=compile','-Dmdep.outputFile=target/cp.txt'],check=True,capture_output=True)
cp=open('target/cp.txt').read().strip()
def lst(cmd): return subprocess.run(cmd,shell=True,capture_output=True,text=True).stdout.split()
allsrc=['src/main/java/'+f for f in lst("cd src/main/java && find . -name '*.java' | sed 's|^./||'")]+['stubs/'+f for f in lst("cd stubs && find . -name '*.java' | sed 's|^./||'")]
gen=lst("find target/generated-sources -name '*.java'")
for p in allsrc:
    base=p[len('src/main/java/'):] if p.startswith('src/') else p[len('stubs/'):]
    for f in [f'target/classes/{base[:-5]}.class']+__import__('glob').glob(f'target/classes/{base[:-5]}$*.class'):
        if os.path.exists(f): os.remove(f)
cand=set(allsrc)
rx=re.compile(r'^((?:src/main/java|stubs)/\S+?\.java):\d+: error',re.M)
for it in range(60):
    open('target/excludes-work/src3.txt','w').write('\n'.join(sorted(cand)+gen))
    subprocess.run('rm -rf target/excludes-work/cls3 && mkdir -p target/excludes-work/cls3',shell=True)
    r=subprocess.run(['javac','-nowarn','-proc:none','-encoding','UTF-8','-Xmaxerrs','100000','-d','target/excludes-work/cls3','-sourcepath','src/main/java:stubs:target/generated-sources/r','-cp','target/classes:'+cp,'@target/excludes-work/src3.txt'],capture_output=True,text=True)
    errf=set(rx.findall(r.stderr))
    if not errf: print('fixpoint',len(cand)); break
    bad=errf&cand
    implicit=errf-cand
    if implicit:
        # find who loads them: verbose run
        v=subprocess.run(['javac','-verbose','-nowarn','-proc:none','-encoding','UTF-8','-d','target/excludes-work/cls3','-sourcepath','src/main/java:stubs:target/generated-sources/r','-cp','target/classes:'+cp,'@target/excludes-work/src3.txt'],capture_output=True,text=True).stderr
        # the first implicitly parsed file: attribute to the explicit file being checked/entered just before? use a simpler rule: files referencing the implicitly loaded file's class name
        loaded=re.findall(r'\[loading (?:DirectoryFileObject\[)?(src/main/java|stubs):?/?(\S+?\.java)',v)
        names=set()
        for root,f in loaded:
            p=(root+'/'+f).replace('//','/')
            if p not in cand:
                names.add(f[:-5].replace('/','.'))
        for c in list(cand):
            t=re.sub(r'/\*.*?\*/|//[^\n]*','',open(c,errors='replace').read(),flags=re.S)
            cpkg='.'.join(c.split('/')[(3 if c.startswith('src') else 1):-1])
            for fq in names:
                pkg,_,name=fq.rpartition('.')
                if re.search(r'\b'+re.escape(fq)+r'\b',t) or (cpkg==pkg and re.search(r'\b'+re.escape(name)+r'\b',t)):
                    bad.add(c); break
    if not bad:
        print('stuck',sorted(implicit)[:10]); break
    cand-=bad
    print('iter',it,'removed',len(bad),'->',len(cand)); sys.stdout.flush()
open('target/excludes-work/cand3.txt','w').write('\n'.join(sorted(cand))+'\n')
ex=sorted(set(allsrc)-cand)
s=open('pom.xml').read()
a=s.index("<!-- first-commit files whose gaps are not the build's: see README.md -->\n")+len("<!-- first-commit files whose gaps are not the build's: see README.md -->\n")
b=s.index("          </excludes>")
def rel(p): return p[len('src/main/java/'):] if p.startswith('src/') else p[len('stubs/'):]
s=s[:a]+''.join(f'            <exclude>{rel(e)}</exclude>\n' for e in ex)+s[b:]
open('pom.xml','w').write(s)
print(len(ex),'excluded of',len(allsrc))
