#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, then links their resources with Debian's aapt
# against the framework's resources: R.java for every AAR package (target/generated/r) and
# target/resources.ap_, which Robolectric loads as the app's resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/res-fixed" "$T/generated/r"
mkdir -p "$T/aar-x" "$T/res-fixed" "$T/generated/r"
packages=()
resources=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # The framework that aapt links against is older than some AARs: drop the v30+ folders
        # and the lStar attribute, and write <id> elements in the form aapt reads.
        cp -r "$dir/res" "$T/res-fixed/$name"
        rm -rf "$T/res-fixed/$name"/*-v3?
        find "$T/res-fixed/$name" -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
            -e 's/android:lStar="[^"]*"//g' -e '/<attr name="android:lStar"/d' {} +
        resources+=(-S "$T/res-fixed/$name")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M build/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${resources[@]}" \
    --extra-packages "$extra" \
    -J "$T/generated/r" \
    -F "$T/resources.ap_"
