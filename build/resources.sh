#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, puts their classes on
# the class path (target/classes), has Debian's aapt make R for the app, for each package whose R
# the code names and for the AARs, and writes the resource package that Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
out="$target/aar-unpacked"
framework=/usr/share/android-framework-res/framework-res.apk
# the packages whose R the code names, besides the app's own
packages="com.cylalor.thirtydaylib com.zj.lib.tts com.obrobex.baseadlib com.obrobex.firebase_analytics"
packages="$packages com.obrobex.ad.base com.obrobex.smaato com.obrobex.vk com.dalrarix.lib butterknife"

mkdir -p "$out" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
for aar in "$target"/aar-deps/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages $pkg"
done

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    "${asset_args[@]}" \
    -I "$framework" \
    --extra-packages "$(echo $packages | tr ' ' ':')" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ixbelia.sixpackabs.absworkout
android_merged_assets=$base/src/main/assets
PROPS
