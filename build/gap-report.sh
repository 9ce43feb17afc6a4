#!/usr/bin/env bash
# The measure of what remains: javac on every first-commit Java file at once (the excluded ones
# too, with stubs/ and the generated R classes), printing the error count per file and per package.
# Needs target/ from a build first (mvn -q -DskipTests compile, or .ci/run).
# Output: target/gap-report/{javac.log,files.txt,packages.txt} (or $OUT/...); the totals are printed.
set -uo pipefail
cd "$(dirname "$0")/.."
out=${OUT:-target/gap-report}
rm -rf "$out" && mkdir -p "$out/classes"
mvn -q -B dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile="$out/cp.txt" >/dev/null
find src/main/java stubs ${GEN:-target/generated-sources} -name '*.java' 2>/dev/null > "$out/sources.txt"
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 1000000 -d "$out/classes" \
  -cp "target/classes:$(cat "$out/cp.txt")" @"$out/sources.txt" > "$out/javac.log" 2>&1
grep -oE '^src/main/java/[^:]+\.java:[0-9]+: error' "$out/javac.log" | cut -d: -f1 | sed 's|^src/main/java/||' \
  | sort | uniq -c | sort -rn > "$out/files.txt"
awk '{n=split($2,p,"/"); pkg=p[1]; for(i=2;i<n;i++) pkg=pkg"."p[i]; c[pkg]+=$1} END{for(k in c) print c[k], k}' \
  "$out/files.txt" | sort -rn > "$out/packages.txt"
echo "== errors per package"; cat "$out/packages.txt"
echo "== errors per file: $out/files.txt"
echo "total: $(awk '{s+=$1} END{print s+0}' "$out/files.txt") errors in $(wc -l < "$out/files.txt") files of $(find src/main/java -name '*.java' | wc -l)"
