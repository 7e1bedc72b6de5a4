#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes.jar
# into target/classes (the output folder, first on every class path), and runs Debian's aapt over the app's res and
# every AAR's res: it writes jp.co.renvibex.rsr.RSR.R and each library package's R to
# target/generated-sources/r, the resource apk that Robolectric loads, and its test_config.properties.
# With no argument it only checks the resources, writing into a fresh folder under /tmp (or into $2).
# $3: the Kotlin files of the include list (comma-separated, relative to src/main/java), linked into
# target/kotlin-include, the build's source folder.
set -euo pipefail
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
[ -n "$FRAMEWORK_RES" ] || FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
cd "$(dirname "$0")/.."
AAR=target/aar
T=${2:-$(mktemp -d /tmp/res-check.XXXX)}
if [ "$T" = target ]; then
  rm -rf target/kotlin-include; mkdir -p target/kotlin-include
  for kt in ${3//,/ }; do mkdir -p "target/kotlin-include/$(dirname "$kt")"; ln -s "$PWD/src/main/java/$kt" "target/kotlin-include/$kt"; done
fi
OUT=$T/generated-sources/r
mkdir -p $T/classes "$OUT"
res_args=()
packages=()
for aar in "$AAR"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$AAR/unpacked/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  fi
  if [ "$T" = target ]; then
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (lifecycleScope, ...) through its .kotlin_module file.
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $T/classes -x 'META-INF/*'; done
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then packages+=("$pkg"); fi
  # aapt 1 can't read the <id> tag; such a res folder is left out and src/main/res/values/ids.xml
  # declares its ids in the form that aapt reads.
  if [ -d "$dir/res" ] && ! grep -rqs '<id ' "$dir/res"; then res_args+=(-S "$dir/res"); fi
done
# Stripe is a stand-in (stubs/); the code reads the merged resources through its R, as it would with the AAR.
packages+=(com.stripe.android)
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$OUT"; mkdir -p "$OUT"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$OUT" \
  --custom-package jp.co.renvibex.rsr.RSR --extra-packages "$extra" \
  -F $T/resources.ap_ -A src/main/assets 2>&1 | grep -v '^\s*$' || true
[ -f "$OUT/jp/co/renvibex/rsr/RSR/R.java" ] || { echo "aapt failed" >&2; exit 1; }
[ "$T" = target ] || { echo "resources OK (R in $OUT)"; exit 0; }
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=jp.co.renvibex.rsr.RSR
PROPS
