#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin; Maven has no Android support).

  sources   copy src/main/java minus the files in out-of-build.txt to target/src-main
            (with -Dall the list is ignored, to read the whole error list)
  android   unpack the AARs that copy-dependencies put in target/deps-main and target/deps-test
            (classes into target/classes / target/test-classes), make copies of their res/ that
            Debian's aapt (API 29) can read, run aapt, write the R classes of the app, of each AAR
            package and of the project's modules, and point Robolectric at aapt's output.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.belremex.cccone"
# committed module R classes: the generated ones replace them (their names, aapt's values)
MODULE_R = ["com/belremex/cccone/domainObjects", "com/belremex/framework/ui", "com/belremex/framework/camera",
            "com/belremex/framework/core", "com/belremex/framework/barcodeScanner",
            "com/belremex/framework/stompClient", "com/belremex/core/cccappkit", "butterknife/runtime",
            "co/touchlab/crashkios/core", "co/touchlab/crashkios/crashlytics"]


def out_of_build():
    if os.environ.get("BUILD_ALL") == "true":
        return set()
    listed = set()
    with open(os.path.join(ROOT, "out-of-build.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                listed.add(line)
    return listed


def sources():
    dest = os.path.join(T, "src-main")
    shutil.rmtree(dest, ignore_errors=True)
    skip = out_of_build()
    for d, _, files in os.walk(SRC):
        for name in files:
            path = os.path.join(d, name)
            rel = os.path.relpath(path, ROOT)
            if rel in skip or not name.endswith((".kt", ".java")):
                continue
            target = os.path.join(dest, os.path.relpath(path, SRC))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.link(path, target)
    # stubs/ less the stand-in back end, which only the tests compile
    dest = os.path.join(T, "stubs-main")
    shutil.rmtree(dest, ignore_errors=True)
    stubs = os.path.join(ROOT, "stubs")
    for d, _, files in os.walk(stubs):
        for name in files:
            path = os.path.join(d, name)
            if os.path.relpath(path, stubs).startswith("backend" + os.sep):
                continue
            target = os.path.join(dest, os.path.relpath(path, stubs))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.link(path, target)


def unzip(zf, dest, only=None):
    with zipfile.ZipFile(zf) as z:
        for n in z.namelist():
            if n.endswith("/") or (only and not n.startswith(only)):
                continue
            out = os.path.join(dest, n[len(only):] if only else n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(n) as src, open(out, "wb") as o:
                shutil.copyfileobj(src, o)


def unpack_aars():
    """Returns [(name, package, res dir or None, R.txt or None)] of the main AARs."""
    main, found = [], set()
    for deps, classes in (("deps-main", "classes"), ("deps-test", "test-classes")):
        folder = os.path.join(T, deps)
        if not os.path.isdir(folder):
            continue
        for f in sorted(os.listdir(folder)):
            if not f.endswith(".aar") or f in found:
                continue
            found.add(f)
            name = f[:-4]
            dest = os.path.join(T, "aar", name)
            if not os.path.isdir(dest):
                unzip(os.path.join(folder, f), dest)
            libs = os.path.join(dest, "libs")
            jars = [os.path.join(dest, "classes.jar")] + ([os.path.join(libs, j) for j in sorted(os.listdir(libs))
                                                          if j.endswith(".jar")] if os.path.isdir(libs) else [])
            for jar in jars:
                if os.path.exists(jar):
                    unzip(jar, os.path.join(T, classes))
            if classes != "classes":
                continue
            manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(dest, "res")
            rtxt = os.path.join(dest, "R.txt")
            main.append((name, package, res if os.path.isdir(res) else None,
                         rtxt if os.path.exists(rtxt) and os.path.getsize(rtxt) else None))
    return main


# --- making AAR resources readable for aapt 1 (API 29) -------------------------------------------
QUALIFIER_API = re.compile(r"-v(\d+)(?:-|$)")
ATTR_TAG = re.compile(r'<attr\s[^>]*name="android:[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')
ID_ELEMENT = re.compile(r'<id name="([^"]+)"\s*/>')
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
PERCENT_DIMEN = re.compile(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>')
NEW_ATTRS = ("lStar",)


def fix_values(text, macros):
    text = ID_ELEMENT.sub(r'<item type="id" name="\1"/>', text)
    text = ATTR_TAG.sub(lambda m: FORMAT.sub("", m.group(0)), text)
    text = PERCENT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    for attr in NEW_ATTRS:
        text = text.replace(f'<attr name="android:{attr}"/>', f'<attr name="android_{attr}"/>')
        text = re.sub(rf'\s*<item name="android:{attr}">[^<]*</item>', "", text)
    for name, value in macros.items():
        text = text.replace(f"@macro/{name}", value)
    return text


def fix_xml(text, macros):
    for attr in NEW_ATTRS:
        text = re.sub(rf'\s+android:{attr}="[^"]*"', "", text)
    for name, value in macros.items():
        text = text.replace(f"@macro/{name}", value)
    return text.replace('"@id/', '"@+id/')


def copy_res(name, res):
    dest = os.path.join(T, "aar-res", name)
    if os.path.isdir(dest):
        return dest
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                for m in MACRO.finditer(open(os.path.join(d, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        m = QUALIFIER_API.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            out = os.path.join(dest, folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if f.endswith(".xml"):
                text = open(src, encoding="utf-8").read()
                text = MACRO.sub("", text)
                text = fix_values(text, macros) if folder.startswith("values") else fix_xml(text, macros)
                open(out, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(src, out)
    return dest


# --- R classes ------------------------------------------------------------------------------------
def read_rtxt(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, final):
    """names: [(type, name)] wanted in package's R; values come from aapt's symbols (final)."""
    by_type = {}
    for t, n in names:
        if (t, n) in final:
            by_type.setdefault(t, {})[n] = final[(t, n)]
        if t == "styleable":
            for (ft, fn), v in final.items():
                if ft == "styleable" and fn.startswith(n + "_"):
                    by_type[t][fn] = v
    lines = [f"package {package};", "", "public final class R {"]
    for t in sorted(by_type):
        lines.append(f"    public static final class {t} {{")
        for n, (kind, value) in sorted(by_type[t].items()):
            java = "int[]" if kind == "int[]" else "int"
            lines.append(f"        public static final {java} {n} = {value};")
        lines.append("    }")
    lines.append("}")
    out = os.path.join(T, "generated-sources", "r", package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")


COMMITTED_FIELD = re.compile(r"public static (?:final )?int(\[\])? (\w+) =")


def committed_names(path):
    names, kind = [], None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = COMMITTED_FIELD.search(line)
        if m and kind and not (kind == "styleable" and not m.group(1)):
            names.append((kind, m.group(2)))
    return names


def android():
    aars = unpack_aars()
    res_dirs = [copy_res(name, res) for name, _, res, _ in aars if res]
    fixes = os.path.join(T, "aar-res", "_new-attrs", "values")  # the app attrs that stand for NEW_ATTRS
    os.makedirs(fixes, exist_ok=True)
    with open(os.path.join(fixes, "attrs.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'    <attr name="android_{a}" format="float"/>\n' for a in NEW_ATTRS)
                + "</resources>\n")
    res_dirs.append(os.path.dirname(fixes))
    out_r = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(out_r, ignore_errors=True)
    os.makedirs(out_r)
    app_res = [os.path.join(ROOT, "src", "main", "res")]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK_RES]
    for d in app_res + res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    # the libraries' assets merged with the app's, which win (as Android's build merges them into the APK)
    assets = os.path.join(T, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    for d in [os.path.join(T, "aar", n, "assets") for n in sorted(os.listdir(os.path.join(T, "aar")))] + [os.path.join(ROOT, "src", "main", "assets")]:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", out_r, "--output-text-symbols", T, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    final = read_rtxt(os.path.join(T, "R.txt"))
    done = {APP_PACKAGE}
    for _, package, _, rtxt in aars:
        if rtxt and package not in done:
            done.add(package)
            write_r(package, list(read_rtxt(rtxt)), final)
    for module in MODULE_R:
        package = module.replace("/", ".")
        names = committed_names(os.path.join(SRC, module, "R.java"))
        write_r(package, names, final)
    extra_dir = os.path.join(ROOT, "tools", "r")
    if os.path.isdir(extra_dir):  # R classes of modules that left no R.java: type name lines
        for f in os.listdir(extra_dir):
            names = [tuple(l.split()) for l in open(os.path.join(extra_dir, f)) if l.strip()]
            write_r(f[:-4], names, final)
    config = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_merged_assets={assets}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    {"sources": sources, "android": android}[sys.argv[1]]()
