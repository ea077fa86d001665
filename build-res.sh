#!/usr/bin/env bash
# Compile and link Android resources with aapt2 for a Maven (no SDK, no Gradle) build.
#   build-res.sh <basedir> <buildDir>
# Inputs : <buildDir>/aars/**  (AARs unpacked by aar-unpack.sh)
#          <basedir>/src/main/{AndroidManifest.xml,res,assets,stable-ids.txt}
# Outputs: <buildDir>/res/resources.ap_, <buildDir>/res/AndroidManifest.xml (for Robolectric),
#          <buildDir>/generated-sources/r/**/R.java (the app's packages and each library's) and BuildConfig.java
set -euo pipefail

BASE=${1:?basedir}
BUILD=${2:?buildDir}
AAPT2=${AAPT2:-/usr/bin/aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS="$BUILD/aars"
FLAT="$BUILD/res-flat"
OUT="$BUILD/res"
GEN="$BUILD/generated-sources/r"
APP_DIR="$BASE/src/main"
# The app's own library packages (chat library, file chooser, custom widgets) share its res tree.
APP_PACKAGES=(com.talbevel.chatlibrary com.talbevel.filepicker com.talbevel.customwidgets)

rm -rf "$FLAT" "$OUT" "$GEN"
mkdir -p "$FLAT" "$OUT" "$GEN"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

overlays=()
extra=("${APP_PACKAGES[@]}")

# 1. AARs (lowest priority first), sorted for a stable order.
while IFS= read -r manifest; do
  dir=$(dirname "$manifest")
  rel=${dir#"$AARS"/}
  name=$(echo "$rel" | tr '/' '_')
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$FLAT/$name.zip"
    overlays+=(-R "$FLAT/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(pkg_of "$manifest")")
  fi
done < <(find "$AARS" -name AndroidManifest.xml | sort)

# 2. The app (highest priority).
"$AAPT2" compile --dir "$APP_DIR/res" -o "$FLAT/app.zip"
overlays+=(-R "$FLAT/app.zip")

extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
cp "$APP_DIR/AndroidManifest.xml" "$OUT/AndroidManifest.xml"

opts=()
[ -d "$APP_DIR/assets" ] && opts+=(-A "$APP_DIR/assets")
# Resource ids that the code names by number keep their values.
[ -f "$APP_DIR/stable-ids.txt" ] && opts+=(--stable-ids "$APP_DIR/stable-ids.txt")

"$AAPT2" link \
  -I "$FRAMEWORK" \
  --manifest "$OUT/AndroidManifest.xml" \
  --auto-add-overlay \
  --java "$GEN" \
  --extra-packages "$extra_csv" \
  --output-text-symbols "$OUT/R.txt" \
  "${opts[@]}" \
  "${overlays[@]}" \
  -o "$OUT/resources.ap_"

# The first commit ships its own Manifest.java: keep that one.
find "$GEN" -name Manifest.java -delete

# BuildConfig, as the Android Gradle plugin would generate it (debug build).
attr_of() { sed -n "s/.*android:$2=\"\([^\"]*\)\".*/\1/p" "$1" | head -n1; }
app_pkg=$(pkg_of "$APP_DIR/AndroidManifest.xml")
version_code=$(attr_of "$APP_DIR/AndroidManifest.xml" versionCode); version_name=$(attr_of "$APP_DIR/AndroidManifest.xml" versionName)
write_buildconfig() { # <package> <app|lib>
  local pkg=$1 dir="$GEN/$(echo "$1" | tr . /)"
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class BuildConfig {"
    echo "  public static final boolean DEBUG = Boolean.parseBoolean(\"true\");"
    if [ "$2" = app ]; then
      echo "  public static final String APPLICATION_ID = \"$app_pkg\";"
      echo "  public static final int VERSION_CODE = ${version_code:-1};"
      echo "  public static final String VERSION_NAME = \"${version_name:-}\";"
    else
      echo "  public static final String LIBRARY_PACKAGE_NAME = \"$pkg\";"
    fi
    echo "  public static final String BUILD_TYPE = \"debug\";"
    echo "  public static final String FLAVOR = \"\";"
    echo "}"
  } > "$dir/BuildConfig.java"
}
write_buildconfig "$app_pkg" app
for p in "${APP_PACKAGES[@]}"; do write_buildconfig "$p" lib; done

echo "[build-res] linked $(ls "$FLAT" | wc -l) compiled resource sets; R classes: $(find "$GEN" -name R.java | wc -l)"
