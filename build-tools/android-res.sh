#!/usr/bin/env bash
# Android resource + AAR step for a Maven-only build (no Android SDK, no Gradle).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has
# copied every AAR dependency to $OUT/aars (groupId.artifactId.aar).
#
#  1. explodes each AAR into $OUT/aar-exploded/<name>/
#  2. copies each AAR's classes.jar and libs/*.jar classes into $OUT/classes (so javac and
#     surefire see them: Maven itself never puts an AAR on a class path)
#  3. rewrites AAR resources that only AAPT2 understands into aapt v1 syntax
#  4. runs aapt v1 over the app's res/ plus every AAR's res/, producing R.java for the app
#     package, for every extra package listed in the pom and for every AAR's own package,
#     and a resources APK for Robolectric
#  5. writes com/android/tools/test_config.properties (Robolectric's build-system API)
#
# usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE EXTRA_R_PACKAGES(colon-separated) FRAMEWORK_APK [FRAMEWORK_API]
set -euo pipefail
BASE=$1 OUT=$2 PKG=$3 EXTRA=$4 FW=$5 FWAPI=${6:-29}
AARS=$OUT/aars
EXP=$OUT/aar-exploded
GEN=$OUT/generated-sources/r
CLASSES=$OUT/classes
TESTCFG=$OUT/test-classes/com/android/tools/test_config.properties
APK=$OUT/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: run build-tools/install-android-tools.sh" >&2; exit 1; }
if [ -d "$FW" ]; then
  # a folder holding AndroidManifest.xml + resources.arsc (e.g. unpacked from android-all 14): zip it for aapt -I
  "${JAVA_HOME:+$JAVA_HOME/bin/}jar" cfM0 "$OUT/framework.apk" -C "$FW" AndroidManifest.xml -C "$FW" resources.arsc
  FW=$OUT/framework.apk
fi
[ -f "$FW" ] || { echo "$FW not found: run build-tools/install-android-tools.sh" >&2; exit 1; }

rm -rf "$EXP" "$GEN"
mkdir -p "$EXP" "$GEN" "$CLASSES" "$(dirname "$TESTCFG")"

pkgs=""
sargs=()
shopt -s nullglob
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  d=$EXP/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
  # R package of this library
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && pkgs="$pkgs:$p"
  [ -d "$d/res" ] || continue
  # res/*-vNN folders above the API level of the framework we link against cannot link: drop them
  for q in "$d"/res/*-v[0-9]*; do
    v=${q##*-v}
    [[ $v =~ ^[0-9]+$ ]] && (( v > FWAPI )) && rm -rf "$q"
  done
  # AAPT2-only syntax -> aapt v1 syntax
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # forward references to ids declared later in the same file
  find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  sargs+=(-S "$d/res")
done

allpkgs="$EXTRA$pkgs"; allpkgs=${allpkgs#:}
aargs=()
[ -d "$BASE/src/main/assets" ] && aargs=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" \
  -S "$BASE/src/main/res" "${sargs[@]}" "${aargs[@]}" \
  -J "$GEN" --extra-packages "$allpkgs" \
  -F "$APK"

cat > "$TESTCFG" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
EOF
echo "android-res: $(ls "$AARS"/*.aar | wc -l) AARs, R for $(find "$GEN" -name R.java | wc -l) packages, $APK"
