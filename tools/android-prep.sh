#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (no Android SDK, no Gradle).
#  1. unzip every AAR that maven-dependency-plugin copied to target/aar/{main,test}-files
#     into target/aar/{main,test}/<artifact>/  (plexus-archiver has no 'aar' unarchiver,
#     so dependency:unpack-dependencies cannot do it)
#  2. unzip each AAR's classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test),
#     so kotlinc, javac and surefire all see them (Maven puts no AAR on a class path)
#  3. Debian's aapt compiles src/main/res + the res/ of every main AAR into
#       target/generated-sources/aapt/**/R.java  (app package + --extra-packages for each AAR that has an R.txt)
#       target/app-res.ap_                       (binary resources + manifest + src/main/assets; Robolectric's
#                                                 android_resource_apk)
# Usage: android-prep.sh <project.basedir> <project.build.directory> <framework-res.apk>
set -euo pipefail
basedir=$1; target=$2; framework=$3
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

extract() { # <scope> <classes-dir>
  local scope=$1 classes=$2 f d j
  mkdir -p "$classes" "$target/aar/$scope"
  shopt -s nullglob
  for f in "$target/aar/$scope-files"/*.aar; do
    d="$target/aar/$scope/$(basename "$f" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
    done
  done
  shopt -u nullglob
}
extract main "$target/classes"
extract test "$target/test-classes"

# Debian's aapt is aapt v1 and links against Debian's framework-res.apk (API 29):
#  - it does not know the <id name="x"/> short form that aapt2-built AARs use -> <item type="id" name="x"/>
#  - android:lStar (API 31, androidx.core's ColorStateListItem) is not in the API 29 framework; a local attr
#    named android_lStar keeps the generated field R.styleable.ColorStateListItem_android_lStar
find "$target"/aar/main -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +

args=(-S "$basedir/src/main/res")
# the app's assets (extract_search_results.js) go into the apk, where Robolectric's AssetManager reads them
if [ -d "$basedir/src/main/assets" ]; then args+=(-A "$basedir/src/main/assets"); fi
pkgs=()
for aar in "$target"/aar/main/*/; do
  if [ -d "${aar}res" ] && [ -n "$(find "${aar}res" -type f -print -quit)" ]; then args+=(-S "${aar}res"); fi
  if [ -s "${aar}R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n1)")
  fi
done
out="$target/generated-sources/aapt"
rm -rf "$out"; mkdir -p "$out"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -J "$out" \
  --extra-packages "$extra" \
  -F "$target/app-res.ap_" \
  "${args[@]}"
echo "aapt: R.java for the app and $extra"
