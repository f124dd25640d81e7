#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources,
# after dependency:build-classpath has written the AAR files, in resolution order, to
# target/aars.txt.
#  0. stages src/main/java, less build-tools/not-yet-built.txt, and stubs/java in target/src-staged;
#  1. unpacks every AAR into target/aars/NNN-name/ and its classes.jar + libs/*.jar into
#     target/classes, where kotlinc, javac and surefire all find them;
#  2. compiles the app's res/ and every AAR's res/ with aapt v1 against framework-res (API 29)
#     into target/resources.ap_, with R.java for the app packages and for each AAR package whose
#     own classes use an R, and compiles those R classes into target/classes;
#  3. writes com/android/tools/test_config.properties (read by Robolectric) to target/test-classes.
# usage: android-res.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1
out=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
aars=$out/aars
gen=$out/generated-sources/r
classes=$out/classes
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$aars" "$gen" "$out/app-res" "$out/src-staged"
mkdir -p "$out/src-staged"
tar -C "$base/src/main/java" -cf - --exclude-from="$base/build-tools/not-yet-built.txt" . | tar -C "$out/src-staged" -xf -
cp -r "$base/stubs/java/." "$out/src-staged/"   # replacements of outside code that can't be had
mkdir -p "$aars" "$gen" "$classes" "$out/test-classes/com/android/tools"

# aapt v1 knows neither <id name=".."/> nor a format on an android: attr inside a styleable, and
# rejects @id/x ahead of the @+id/x that defines it; aapt2 accepts all three, and AARs have them.
patch_res() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
}

res_args=()
r_pkgs=()
n=0
IFS=: read -r -a aar_files < "$out/aars.txt" || true   # the file has no trailing newline
for f in "${aar_files[@]}"; do
  [ -n "$f" ] || continue
  n=$((n + 1))
  d=$aars/$(printf '%03d' "$n")-$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
  done
  if [ -d "$d/res" ]; then
    patch_res "$d/res"
    res_args+=(-S "$d/res")
  fi
  # an R class is wanted for the AAR's package only when its own classes use it
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -s "$d/R.txt" ] && [ -f "$d/classes.jar" ] &&
     [ "$(unzip -p "$d/classes.jar" | grep -acF "${pkg//.//}/R\$" || true)" != 0 ]; then
    r_pkgs+=("$pkg")
  fi
done
rm -f "$classes/module-info.class" "$classes/META-INF/MANIFEST.MF"

# App packages that use an R: each "import x.y.R", and the package of each file that uses R.*
# without importing one.
app_pkgs=$( { grep -rhoE '^import [A-Za-z0-9_.]+\.R\b' "$base/src/main/java" | sed -E 's/^import //; s/\.R$//'
              grep -rlE '(^|[^A-Za-z0-9_.])R\.[a-z]+\.' "$base/src/main/java" |
                xargs -r grep -LE '^import [A-Za-z0-9_.]+\.R\b' |
                xargs -r sed -n -E 's/^package ([A-Za-z0-9_.]+).*/\1/p'
            } | sort -u || true)
extra=$(printf '%s\n' "${r_pkgs[@]}" $app_pkgs | sort -u | paste -sd: -)

app_res=()
if [ -d "$base/src/main/res" ]; then   # a patched copy, so app res may be written as for aapt2
  cp -r "$base/src/main/res" "$out/app-res"
  patch_res "$out/app-res"
  app_res=(-S "$out/app-res")
fi
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$manifest" "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

find "$gen" -name R.java > "$out/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$classes" @"$out/r-sources.txt"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
PROPS
echo "android-res: $n AARs, $(wc -l < "$out/r-sources.txt") R classes, $out/resources.ap_ (${SECONDS}s)"
