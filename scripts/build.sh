#!/bin/bash
# 0) stage src/main/java into target/staged-java, less the files listed in scripts/excluded.txt
#    (second copies of library classes that stay out)
# 1) unpack target/aar-files/*.aar -> target/aars/<name>/, their classes.jar + libs/*.jar -> target/classes
#    (and target/test-aar-files/*.aar -> target/test-classes)
# 2) compile app res + every AAR's res with Debian's aapt (v1) against framework-res API 29:
#    R.java for the app package and for every library package, and target/resources.ap_ for Robolectric.
# usage: build.sh <basedir> <builddir> <jar tool>
set -euo pipefail
BASE=$1; OUT=$2; JAR=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$OUT/generated-sources/r

rm -rf "$OUT/staged-java"; mkdir -p "$OUT"; cp -r "$BASE/src/main/java" "$OUT/staged-java"
grep -v '^#' "$BASE/scripts/excluded.txt" | sed '/^$/d' | (cd "$OUT/staged-java" && xargs -r rm -f --)

# unzip (Debian package unzip) is ~10x faster than one JVM per archive; fall back to the JDK's jar tool
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi; }
unpack() { # <dir with .aar files> <aar dest root> <classes dest>
  local src=$1 dst=$2 cls=$3
  [ -d "$src" ] || return 0
  mkdir -p "$dst" "$cls"
  for f in "$src"/*.aar; do
    n=$(basename "$f" .aar)
    rm -rf "$dst/$n"; mkdir -p "$dst/$n"
    x "$f" "$dst/$n"
    for j in "$dst/$n"/classes.jar "$dst/$n"/libs/*.jar; do
      [ -f "$j" ] && x "$j" "$cls"
    done
  done
  rm -f "$cls/META-INF/MANIFEST.MF"
}
unpack "$OUT/aar-files" "$OUT/aars" "$OUT/classes"
# aapt1 reads <attr name="android:x" format="..."/> inside a declare-styleable as a second definition of
# android:x ("Attribute android:alpha has already been defined", constraintlayout 2.x); aapt2 ignores it: drop the format.
find "$OUT/aars" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g'
# aapt2 accepts a reference to an id declared later (@id/x before @+id/x), aapt1 does not
# (material >= 1.4.0 layouts): turn them into declarations.
find "$OUT/aars" \( -path '*/res/layout*/*.xml' -o -path '*/res/xml*/*.xml' \) -print0 | xargs -0 -r sed -i -E 's/"@id\//"@+id\//g' 
unpack "$OUT/test-aar-files" "$OUT/test-aars" "$OUT/test-classes"

rm -rf "$GEN"; mkdir -p "$GEN"
# resource dirs: app first (highest precedence), then the libraries in the order of
# scripts/aar-order.txt (dependents before dependencies), then the rest alphabetically
order=()
[ -f "$BASE/scripts/aar-order.txt" ] && mapfile -t order < <(grep -v '^#' "$BASE/scripts/aar-order.txt" | sed '/^$/d')
for d in "$OUT/aars"/*/; do n=$(basename "$d"); [[ " ${order[*]} " == *" $n "* ]] || order+=("$n"); done
resargs=(); pkgs=()
for n in "${order[@]}"; do
  d=$OUT/aars/$n
  [ -d "$d" ] || continue
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${resargs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$OUT/resources.ap_"

# Robolectric (binary resources) finds the compiled resources through this file on the test class path
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.huuthi.videomaker
PROPS

# Library R classes: aapt1 writes a full copy of the app's R (all ~5000 ids) for every --extra-packages entry
# (39 files, ~78 MB of source). Replace each by a stub whose nested classes extend the app's R classes:
# library bytecode does getstatic androidx/appcompat/R$attr.x, which the JVM resolves through the superclass.
APP_R=$GEN/com/huuthi/videomaker/R.java
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$APP_R"
types=$(grep -oE 'public static class [a-z_]+ \{' "$APP_R" | awk '{print $4}')
for r in $(find "$GEN" -name R.java ! -path "$APP_R"); do
  pkg=$(sed -n 's/^package \(.*\);/\1/p' "$r" | head -1)
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends com.huuthi.videomaker.R.$t {}"; done
    echo "}"; } > "$r"
done
