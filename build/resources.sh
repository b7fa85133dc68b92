#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that Maven copied to target/aars (their classes
# onto the class paths), then compiles the app's resources together with theirs through Debian's
# aapt into R.java and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
resdirs=()
packages=()
seen=" "
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
    dest=$t/classes
    case $name in androidx.test.*) dest=$t/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest"
    done
    # The AndroidX twins of support-library AARs carry the same resources: each set is given once.
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        sum=$(cd "$dir/res" && find . -type f | sort | xargs md5sum | md5sum | cut -c1-32)
        case "$seen" in
            *" $sum "*) ;;
            *) seen="$seen$sum "; resdirs+=(-S "$dir/res") ;;
        esac
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -A src/main/assets -J $t/generated-sources/r --extra-packages "$extra" \
    -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$top/$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
PROPS
