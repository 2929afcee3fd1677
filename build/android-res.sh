#!/usr/bin/env bash
# Android "build tools" for a Maven-only build: unpack AARs, put their classes on the class path,
# merge their res through Debian's aapt (v1) against framework-res.apk, and point Robolectric at the result.
# Args: <basedir> <build dir> <app package> <framework-res.apk>
set -euo pipefail
BASE=$1; T=$2; PKG=$3; FW=$4
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
AARS=$T/aars; A=$T/android
# AAR set changed since the last build (versions bumped)? Old library classes sit in target/classes: start over.
NOW=$(cd "$T/aar/all" && ls *.aar 2>/dev/null | sort | md5sum | cut -d' ' -f1)
if [ -f "$A/aar-set" ] && [ "$(cat "$A/aar-set")" != "$NOW" ]; then
  echo "AAR set changed: wiping target/classes, target/test-classes, target/aars" >&2
  rm -rf "$T/classes" "$T/test-classes" "$AARS"
fi
mkdir -p "$AARS" "$A" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
LIB_RES=(); PKGS=(); : > "$A/aars.txt"
for f in "$T"/aar/all/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n
  if [ ! -f "$d/.done" ]; then   # the version is in the name: a new version gets a new folder
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # classes: main-scope AARs -> target/classes, test-only AARs -> target/test-classes
    if [ -f "$T/aar/main/$n.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      tmp=$d/.cls; rm -rf "$tmp"; mkdir -p "$tmp"; unzip -q -o "$j" -d "$tmp"
      # keep each AAR's kotlin_module file distinct (they all live in one META-INF)
      if [ -d "$tmp/META-INF" ]; then
        for m in "$tmp"/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$tmp/META-INF/${n}__$(basename "$m")"; done
        rm -f "$tmp/META-INF/MANIFEST.MF"
      fi
      cp -a "$tmp"/. "$out"/; rm -rf "$tmp"
    done
    touch "$d/.done"
  fi
  echo "$n" >> "$A/aars.txt"
done
# resources of main-scope AARs (test-only AARs like androidx.test:monitor have none that matter)
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"
rm -rf "$A/assets"; mkdir -p "$A/assets"; [ -d "$BASE/src/main/assets" ] && cp -a "$BASE/src/main/assets/." "$A/assets/"
for f in "$T"/aar/main/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n
  [ -d "$d/assets" ] && cp -a "$d/assets/." "$A/assets/"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && [ "$p" != "$PKG" ] && PKGS+=("$p=$d/R.txt")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIB_RES+=("$d/res"); fi
done
# aapt v1 + API 29 framework: rewrite what it can't read (see build/PatchRes.java)
[ -f "$A/framework-resources.txt" ] || aapt dump resources "$FW" | sed -n 's/.*spec resource 0x01[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u > "$A/framework-resources.txt"
rm -rf "$A/res" "$A/compat-res"
java "$BASE/build/PatchRes.java" "$A/framework-resources.txt" "$A/res" "$A/compat-res" "${LIB_RES[@]}"
RES_ARGS=(-S "$A/compat-res")
for r in "$A"/res/*; do RES_ARGS+=(-S "$r"); done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
AAPT=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$A/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" -A "$A/assets"
  -I "$FW" -J "$T/generated-sources/r" --output-text-symbols "$A" -F "$A/resources.ap_")
printf '%q ' "${AAPT[@]}" > "$A/aapt-command.txt"
"${AAPT[@]}" > "$A/aapt.log" 2>&1 || { cat "$A/aapt.log" >&2; echo "aapt failed; command in $A/aapt-command.txt" >&2; exit 1; }
# library R classes: only the symbols each AAR's R.txt lists (aapt's --extra-packages would copy all of them into each)
java "$BASE/build/LibR.java" "$A/R.txt" "$T/generated-sources/r" "${PKGS[@]}"
echo "$NOW" > "$A/aar-set"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$A/AndroidManifest.xml
android_merged_assets=$A/assets
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
P
