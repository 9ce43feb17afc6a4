#!/usr/bin/env bash
# Android part of the build, run by Maven in generate-sources:
# unpacks the AARs that Maven copied to target/aars (their classes into target/classes, or
# target/test-classes for the test-only ones), rewrites their res folders for Debian's aapt,
# compiles them with src/main/res into target/resources.apk, with src/main/assets, and writes the R
# classes of the app's and of every library's package to target/generated-sources/r.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
gen=$t/generated-sources/r
apk=$t/resources.apk
mkdir -p "$t/classes" "$t/test-classes" "$t/aar" "$t/aar-res"

# 1. Classes: each AAR's classes.jar and libs/*.jar, unpacked once.
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  out=$t/classes
  case "$name" in androidx.test.*) out=$t/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  rm -f "$out"/module-info.class "$out"/META-INF/*.SF "$out"/META-INF/*.RSA "$out"/META-INF/*.DSA
  touch "$dir/.done"
done

# 2. Resources: skipped when the apk is newer than everything it is made from.
if [ -f "$apk" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$manifest" "$0" "$base/pom.xml" -newer "$apk" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$t/aar-res" "$gen" && mkdir -p "$t/aar-res" "$gen"
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$t"/aar/*/; do
  name=$(basename "$dir")
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml" 2>/dev/null || true)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res=$t/aar-res/$name
  cp -r "$dir/res" "$res"
  # aapt 1 knows API 29 at most: folders for API 30 and higher go.
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9]|[1-9][0-9]{2})' -exec rm -rf {} +
  # <macro> values are put in place of their @macro/ references, then the elements go.
  macros=$(find "$res" -path '*/values*' -name '*.xml' -exec perl -0777 -ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' {} +)
  find "$res" -name '*.xml' -print0 | MACROS="$macros" xargs -0 perl -0777 -pi -e '
    BEGIN { %m = map { split /\t/, $_, 2 } split /\n/, $ENV{MACROS} }
    s/\@macro\/([\w.]+)/$m{$1}/g;
    s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
    s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/$1/g;
    s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g;
    s/\s*<attr\s+name="android:lStar"\s*\/>//g;
    s/\s+android:lStar="[^"]*"//g;
    s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
    s/"\@id\//"\@+id\//g if $ARGV =~ m{/layout[^/]*/};
  '
  res_args+=(-S "$res")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
# The app's assets (src/main/assets) go into the apk, where the asset manager reads them.
aapt package -f -m -M "$manifest" -I "$framework" "${res_args[@]}" -A "$base/src/main/assets" --auto-add-overlay \
  --extra-packages "$extra" -J "$gen" -F "$apk" > "$t/aapt.log" 2>&1 || { cat "$t/aapt.log"; exit 1; }

# 3. android:lStar (API 31) went above, but Material reads ColorStateListItem_android_lStar:
# its id goes back into each ColorStateListItem array, in ascending order, with its index.
find "$gen" -name R.java -print0 | xargs -0 perl -0777 -pi -e '
  if (/int\[\] ColorStateListItem = \{\s*([^}]*?)\s*\}/) {
    my @ids = map { hex } split /\s*,\s*/, $1;
    my $lstar = 0x01010647; my $k = grep { $_ < $lstar } @ids;
    splice @ids, $k, 0, $lstar;
    my $list = join ", ", map { sprintf "0x%08x", $_ } @ids;
    s/(int\[\] ColorStateListItem = \{)\s*[^}]*?\s*\}/$1 $list }/;
    s/(int ColorStateListItem_\w+ = )(\d+);/$1 . ($2 >= $k ? $2 + 1 : $2) . ";"/ge;
    s/(\n(\s*)public static final int ColorStateListItem_)/$1android_lStar = $k;\n$2public static final int ColorStateListItem_/;
  }
'
