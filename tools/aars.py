#!/usr/bin/env python3
"""Build step for the AARs that Maven resolves but puts on no class path.

Unpacks each AAR that maven-dependency-plugin copied into target/aars, puts its classes.jar and
libs/*.jar into target/classes, runs one aapt over src/main/res and every AAR's res/ (R for the app
and for each library package, and the resource APK with src/main/assets), and writes Robolectric's
test_config.properties.
"""
import os, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

target = sys.argv[1]
base = os.path.dirname(target)
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
package = "com.misavan.cast"

os.makedirs(classes, exist_ok=True)
res_dirs, packages = [os.path.join(base, "src", "main", "res")], []
for name in sorted(os.listdir(aars)):
    if not name.endswith(".aar"):
        continue
    out = os.path.join(aars, name[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(os.path.join(aars, name)).extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    lib_package = ET.parse(os.path.join(out, "AndroidManifest.xml")).getroot().get("package")
    if lib_package and lib_package != package and lib_package not in packages:
        packages.append(lib_package)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
       "-I", "/usr/share/android-framework-res/framework-res.apk",
       "--custom-package", package, "--extra-packages", ":".join(packages), "-J", gen, "-F", apk,
       "-A", os.path.join(base, "src", "main", "assets")]
for res in res_dirs:
    cmd += ["-S", res]
subprocess.run(cmd, check=True)
# The committed com/misavan/cast/Manifest.java already holds the permission names.
generated_manifest = os.path.join(gen, *package.split("."), "Manifest.java")
if os.path.exists(generated_manifest):
    os.remove(generated_manifest)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (manifest, apk, package))
