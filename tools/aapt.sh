#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aar-files, merges their classes into
# target/classes, patches their res for Debian's aapt (tools/fixres.py) and links the app's and the
# libraries' res into target/resources.ap_ plus R.java for the app and each library package, and
# writes the app's BuildConfig (this build is not a debug one).
# Usage: aapt.sh <basedir> <target dir> <framework-res.apk>
set -eu
base=$1; target=$2; fw=$3
stamp=$target/aar/.stamp
if [ ! -f "$stamp" ]; then
  rm -rf "$target/aar"; mkdir -p "$target/aar" "$target/classes"
  for f in "$target"/aar-files/*.aar; do
    d=$target/aar/$(basename "$f" .aar); mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
  done
  python3 "$base/tools/fixres.py" "$target/aar"
  touch "$stamp"
fi
mkdir -p "$target/res-compat/values" "$target/generated-sources/r"
printf '<resources><attr name="android_lStar" format="float"/></resources>\n' > "$target/res-compat/values/lstar_compat_attrs.xml"
args=(); pkgs=()
for d in "$target"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${args[@]}" -S "$target/res-compat" -I "$fw" -F "$target/resources.ap_" \
  -J "$target/generated-sources/r" --extra-packages "$extra" --min-sdk-version 21 --target-sdk-version 34
bc=$target/generated-sources/r/lanlarel/forecast/weather/simple
mkdir -p "$bc"
printf 'package lanlarel.forecast.weather.simple;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = false;\n}\n' > "$bc/BuildConfig.java"
