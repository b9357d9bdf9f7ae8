#!/usr/bin/env bash
# Resource step. Unpacks each AAR that maven-dependency-plugin copied: its classes.jar and libs/*.jar into the
# class output (AARs under test/ into the test class output), its res/ to Debian's aapt, which makes R for the app
# and for each library package and the resource APK that Robolectric loads
# (see src/test/resources/com/android/tools/test_config.properties).
# usage: aapt.sh AAR_DIR R_DIR APK CLASSES TEST_CLASSES
set -euo pipefail
aars=$1; gen=$2; apk=$3; classes=$4; testClasses=$5
base=$(cd "$(dirname "$0")/.." && pwd)
unpack() { # aar, class output
  local dir=${1%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
    mkdir -p "$2"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
  fi
  return 0
}
for a in "$aars"/test/*.aar; do unpack "$a" "$testClasses"; done
args=(-S "$base/src/main/res")
pkgs=com.github.talmetra.share
for a in "$aars"/*.aar; do
  unpack "$a" "$classes"
  d=${a%.aar}
  if [ -d "$d/res" ]; then
    args+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
mkdir -p "$gen"
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages "$pkgs" -F "$apk"
