#!/usr/bin/env bash
# Build step called by the pom: unpacks the AARs that the pom copied, puts each one's classes.jar
# into target/classes, mends the three things Debian's aapt 1 rejects in the AARs' resources, then
# one aapt call makes R for the app and every library package and the resource file that Robolectric
# reads (test_config.properties).
set -euo pipefail
base=$1
target=$2
aar=$target/aar
ids=$target/aar-ids/res/values
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$ids"

for file in "$aar"/*.aar; do
    dir=${file%.aar}
    if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
        rm -rf "$dir" && unzip -qo "$file" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
done

# 1. <id name="x"/> is not known to aapt 1; 2. an android: attribute in a styleable takes no format.
sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
           s#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g;
           s#(<attr) format="[^"]*"([^>]*name="android:)#\1\2#g' "$aar"/*/res/values*/*.xml 2>/dev/null || true
# 3. ids that the AAR layouts use before they are declared.
{
    echo '<resources>'
    cat "$aar"/*/res/layout*/*.xml | grep -oE '@id/[A-Za-z0-9_]+' | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
    echo '</resources>'
} > "$ids/ids.xml"

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aar"/*/; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
res_args+=(-S "$target/aar-ids/res")

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.zenreria.zdzq
PROPERTIES
