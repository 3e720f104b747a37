#!/bin/bash
# Compiles app + AAR resources with Debian's aapt into a resource apk, generates R.java for the
# app package and every AAR package, and writes Robolectric's com/android/tools/test_config.properties.
# Usage: aapt.sh <basedir> <build dir> <app package>
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
AARS=$T/aars/compile
# unpack each AAR copied by dependency:copy-dependencies, put its classes.jar (+ libs/*.jar) on the classpath
for scope in compile test; do
  for a in "$T/aar-files/$scope"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aars/$scope/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; (cd "$d" && jar xf "$a")
      if [ "$scope" = compile ]; then out="$T/classes"; else out="$T/aar-test-classes"; fi
      mkdir -p "$out"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
      # aapt (v1) rejects a format on a redeclared android: attr inside declare-styleable
      # ('Attribute "android:alpha" has already been defined', constraintlayout 2.0.x); aapt2 accepts it.
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
          -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
      fi
    fi
  done
done
# jetified jars (see pom.xml) replace the classes of the AAR they were made from
for j in "$T"/jetified/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
resargs=(-S "$BASE/src/main/res")
assetargs=()
[ -d "$BASE/src/main/assets" ] && assetargs+=(-A "$BASE/src/main/assets")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  [ -d "$d/assets" ] && assetargs+=(-A "$d/assets")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
GEN=$T/generated-sources/r
OUT=$T/robolectric
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${resargs[@]}" "${assetargs[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  --min-sdk-version 21 --target-sdk-version 29 \
  -F "$OUT/resources.ap_"
set +x
CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "aapt.sh: R packages: $PKG:$extra"
