#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs that Maven resolved into
# target/classes (test-only ones into target/test-classes), then makes R and the resource apk with
# Debian's aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
out=target/aar
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
res=()
packages=()

unpack() {
    for aar in $(tr ':' ' ' < "$1"); do
        dir="$out/$(basename "$aar" .aar)"
        [ -d "$dir" ] && continue
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 takes <item type="id"/> where newer AARs write <id/>.
            find "$dir/res" -name '*.xml' -path '*values*' \
                -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
            res+=(-S "$dir/res")
        fi
        if [ -f "$dir/R.txt" ]; then
            packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
        fi
    done
}

unpack target/aars-main.txt target/classes
unpack target/aars-test.txt target/test-classes

# framework-res.apk is API 29: attributes of later APIs that the AARs use get android-all's ids.
mkdir -p "$out/android/res/values"
cat > "$out/android/res/values/public.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
cat > "$out/android/AndroidManifest.xml" <<'EOF'
<manifest package="android"/>
EOF
aapt package -f -x -M "$out/android/AndroidManifest.xml" -S "$out/android/res" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out/android.apk" 2> "$out/aapt.log" \
    || { cat "$out/aapt.log"; exit 1; }

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -I "$out/android.apk" \
    --extra-packages "$extra" -J target/generated-sources/r -F target/resources.ap_ 2> "$out/aapt.log" \
    || { cat "$out/aapt.log"; exit 1; }

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
EOF
