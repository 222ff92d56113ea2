#!/usr/bin/env bash
# Android build step for Maven (run by maven-antrun-plugin in generate-sources; see pom.xml).
# Inputs : target/aar-main.txt, target/aar-test.txt (AAR files written by maven-dependency-plugin),
#          src/main/AndroidManifest.xml, src/main/res, stubs/res, the R.java files of src/main/java
# Outputs: target/classes/**, target/test-classes/**   classes.jar (+ libs/*.jar) of every AAR, unpacked
#          target/generated-sources/r/**/R.java        R of the app and of every other package that uses one
#          target/android/resources.ap_                compiled resources, ids pinned to the R.java files' numbers
#          target/test-classes/com/android/tools/test_config.properties   read by Robolectric
# Needs  : unzip, aapt2 (Debian package aapt), /usr/share/android-framework-res/framework-res.apk, python3
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
A=$T/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml

rm -rf "$T/aar" "$T/generated-sources/r" "$A"
mkdir -p "$T/aar" "$T/generated-sources/r" "$A" "$T/classes" "$T/test-classes/com/android/tools"

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
main_aars=$(list "$T/aar-main.txt")
test_aars=$(list "$T/aar-test.txt" | grep -vxF -e "$main_aars" || true)

res=() packages=()
n=0
unpack() { # unpack one AAR; its classes go to $2
  n=$((n+1)); local dir="$T/aar/$n-$(basename "$1" .aar)"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then   # META-INF/*.kotlin_module lets kotlinc find the top-level functions
      unzip -qo "$jar" -d "$2" -x 'META-INF/*'; unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
    fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$dir/res.flat.zip"
    res=(-R "$dir/res.flat.zip" "${res[@]}")   # a later -R wins: dependencies first
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
}
while read -r aar; do if [ -n "$aar" ]; then unpack "$aar" "$T/classes"; fi; done <<< "$main_aars"
while read -r aar; do if [ -n "$aar" ]; then unpack "$aar" "$T/test-classes"; fi; done <<< "$test_aars"
for d in stubs/res src/main/res; do   # the project's own res wins over the stand-ins', both over the AARs'
  if [ -d "$d" ]; then aapt2 compile --dir "$d" -o "$A/$(echo "$d" | tr / _).flat.zip"; res+=(-R "$A/$(echo "$d" | tr / _).flat.zip"); fi
done

link() { aapt2 link -I "$FRAMEWORK" --manifest "$MANIFEST" --auto-add-overlay "${res[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) "$@"; }
# Pass 1 lists the resources; pass 2 pins each one that a first-commit R.java names to that R.java's number.
link -o "$A/pass1.ap_" --emit-ids "$A/ids.txt"
python3 tools/stable-ids.py "$A/ids.txt" src/main/java > "$A/stable-ids.txt"
link -o "$A/resources.ap_" --stable-ids "$A/stable-ids.txt" --java "$T/generated-sources/r"

# One full R (the app's). Every AAR package and every package whose code uses an R of its own that the
# tree does not hold gets an R whose nested classes extend the app's, so getstatic finds the inherited field.
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
app_r="$T/generated-sources/r/${app_package//.//}/R.java"
types=$(sed -n 's/^ *public static final class \([a-z_]*\) {$/\1/p' "$app_r")
sed -i 's/^\( *\)public static final class /\1public static class /' "$app_r"
extra=$( { printf '%s\n' "${packages[@]}"; python3 tools/stable-ids.py --r-users "$T/src-main" stubs/java; } \
  | sed '/^$/d' | grep -vxF "$app_package" | sort -u)
for pkg in $extra; do
  if [ -f "src/main/java/${pkg//.//}/R.java" ] || [ -f "stubs/java/${pkg//.//}/R.java" ]; then continue; fi
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app_package.R.$t {}"; done
    echo "}"; } > "$T/generated-sources/r/${pkg//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$A/resources.ap_
android_custom_package=$app_package
PROPS
echo "android-prepare: $(echo "$main_aars" | wc -l) main AARs, $(echo "$test_aars" | sed '/^$/d' | wc -l) test AARs, R for $app_package + $(echo "$extra" | wc -l) more packages, $(wc -l < "$A/stable-ids.txt") ids pinned"
