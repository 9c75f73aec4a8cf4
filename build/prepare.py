#!/usr/bin/env python3
"""Build steps that Maven has no plug-in for; run by exec-maven-plugin in generate-sources.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes.jar and libs/*.jar go
   to target/classes (test-only AARs to target/test-classes); its res/ is patched for Debian's aapt, which
   knows the API 29 framework only.
2. Runs aapt2 (compile, then one link) over the app's res/ and every AAR's res/: it writes R.java for the app and each library,
   and target/app.ap_ (resources and assets) for Robolectric. The R classes are compiled to target/classes.
3. Writes target/src: src/main/java less the files that the pom's <left.out> list names, plus
   stubs/src/main/java (stand-ins for libraries that no registry serves).
4. Writes target/plugins/parcelize.jar: Maven's Kotlin compiler is the unshaded one, while the published
   parcelize plug-in is built against the shaded (embeddable) compiler, so its class references are moved
   back from org/jetbrains/kotlin/com/intellij/ to com/intellij/.
"""
import hashlib, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def run(*cmd, **kw):
    r = subprocess.run(cmd, **kw)
    if r.returncode:
        sys.exit(f"failed ({r.returncode}): {' '.join(cmd[:3])} ...")
    return r


def framework_attrs():
    out = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def patch_res(res, known):
    """Rewrites an unpacked AAR's res/ into what aapt 10 reads."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    def unknown_android(name):
        return name not in known
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            if not f.endswith(".xml"):
                continue
            p = os.path.join(res, d, f)
            s = open(p, encoding="utf-8").read()
            o = s
            if d.startswith("values"):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                # Re-declared framework attrs: no format, once per styleable; unknown ones dropped.
                def styleable(m):
                    body, seen = m.group(2), set()
                    def attr(a):
                        name = a.group(1)
                        if name in seen:
                            return ""
                        seen.add(name)
                        if name == "lStar":
                            return '<attr name="android_lStar" format="float"/>'
                        if unknown_android(name):
                            return ""
                        return f'<attr name="android:{name}"/>'
                    body = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"(?:\s+format="[^"]*")?\s*/>', attr, body)
                    return m.group(1) + body + m.group(3)
                s = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, s, flags=re.S)
                s = re.sub(r'<attr name="android:(\w+)"\s*/>',
                           lambda a: "" if unknown_android(a.group(1)) else a.group(0), s)
                s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                           lambda a: "" if unknown_android(a.group(1)) else a.group(0), s)
            else:
                s = re.sub(r'="@id/', '="@+id/', s)
                s = re.sub(r'\s+android:(\w+)="[^"]*"',
                           lambda a: "" if unknown_android(a.group(1)) else a.group(0), s)
                s = re.sub(r'"\?android:attr/(\w+)"',
                           lambda a: '"?attr/colorControlNormal"' if unknown_android(a.group(1)) else a.group(0), s)
            if s != o:
                open(p, "w", encoding="utf-8").write(s)


def unpack_aars():
    main = sorted(f for f in os.listdir(f"{T}/aar/main") if f.endswith(".aar"))
    allaars = sorted(f for f in os.listdir(f"{T}/aar/all") if f.endswith(".aar"))
    known = None
    libs = []
    for name in allaars:
        test_only = name not in main
        x = f"{T}/aar/x/{name[:-4]}"
        if not os.path.isdir(x):
            with zipfile.ZipFile(f"{T}/aar/all/{name}") as z:
                z.extractall(x)
            if os.path.isdir(f"{x}/res"):
                known = known or framework_attrs()
                patch_res(f"{x}/res", known)
        dest = f"{T}/test-classes" if test_only else f"{T}/classes"
        stamp = f"{dest}/.aar-{name}"
        if not os.path.exists(stamp):
            os.makedirs(dest, exist_ok=True)
            jars = [f"{x}/classes.jar"] if os.path.exists(f"{x}/classes.jar") else []
            if os.path.isdir(f"{x}/libs"):
                jars += [f"{x}/libs/{j}" for j in os.listdir(f"{x}/libs") if j.endswith(".jar")]
            for j in jars:
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if (not n.startswith("META-INF/") or n.startswith("META-INF/services/")
                                or n.endswith(".kotlin_module")):
                            z.extract(n, dest)
            open(stamp, "w").close()
        if not test_only:
            pkg = re.search(r'package="([^"]+)"', open(f"{x}/AndroidManifest.xml", encoding="utf-8").read()).group(1)
            libs.append((x, pkg))
    return libs


def package_resources(libs):
    assets = f"{T}/assets"
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for x, _ in libs:
        if os.path.isdir(f"{x}/assets"):
            shutil.copytree(f"{x}/assets", assets, dirs_exist_ok=True)
    if os.path.isdir("src/main/assets"):
        shutil.copytree("src/main/assets", assets, dirs_exist_ok=True)
    gen = f"{T}/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    pkgs = sorted({p for x, p in libs if os.path.isdir(f"{x}/res")} | {"com.csat.retrofit"})
    # aapt2, not aapt: the map SDK's first-commit R (ru/alneria/sdk/R.java) pins attr to type 0x04
    # through res/values/public_map.xml, and aapt refuses any table whose first type is not attr.
    # Each AAR's res/ is compiled once; the app's res/ is linked last so that it overrides them.
    flat = f"{T}/aar/flat"
    os.makedirs(flat, exist_ok=True)
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--manifest", "src/main/AndroidManifest.xml"]
    for x, _ in libs:
        if os.path.isdir(f"{x}/res"):
            z = f"{flat}/{os.path.basename(x)}.zip"
            if not os.path.exists(z):
                run("aapt2", "compile", "--dir", f"{x}/res", "-o", z)
            cmd += ["-R", z]
    run("aapt2", "compile", "--dir", "src/main/res", "-o", f"{flat}/app-res.zip")
    cmd += ["-R", f"{flat}/app-res.zip"]
    cmd += ["-A", assets, "-I", FRAMEWORK, "--java", gen, "--extra-packages", ":".join(pkgs), "-o", f"{T}/app.ap_"]
    run(*cmd)
    # The app's own classes are compiled anew each build (kotlinc and javac leave stale classes behind);
    # the libraries' R classes only when aapt's output changes.
    for d in ("ru", "java"):
        shutil.rmtree(f"{T}/classes/{d}", ignore_errors=True)
    sources = sorted(os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java"))
    app = [s for s in sources if s.startswith(f"{gen}/ru/")]
    libs_r = [s for s in sources if s not in app]
    digest = hashlib.sha1(b"".join(open(s, "rb").read() for s in libs_r)).hexdigest()
    stamp = f"{T}/classes/.r-{digest}"
    if not os.path.exists(stamp):
        for old in os.listdir(f"{T}/classes"):
            if old.startswith(".r-"):
                os.remove(f"{T}/classes/{old}")
        run("javac", "-nowarn", "-J-Xmx4g", "-encoding", "UTF-8", "-d", f"{T}/classes", *libs_r)
        open(stamp, "w").close()
    run("javac", "-nowarn", "-encoding", "UTF-8", "-d", f"{T}/classes", *app)


def source_tree():
    pom = open("pom.xml", encoding="utf-8").read()
    listed = re.search(r"<left\.out>(.*?)</left\.out>", pom, re.S).group(1).split()
    missing = [p for p in listed if not os.path.exists(os.path.join("src/main/java", p))]
    if missing:
        sys.exit("left.out names files that do not exist: " + " ".join(missing))
    left = set(listed)
    src = f"{T}/src"
    shutil.rmtree(src, ignore_errors=True)
    for d, _, fs in os.walk("stubs/src/main/java"):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), "stubs/src/main/java")
            os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
            os.link(os.path.join(d, f), os.path.join(src, rel))
    for d, _, fs in os.walk("src/main/java"):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), "src/main/java")
            if rel in left:
                continue
            os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
            os.link(os.path.join(d, f), os.path.join(src, rel))


def unshade(cls, old=b"org/jetbrains/kotlin/com/intellij/", new=b"com/intellij/"):
    """Rewrites the UTF-8 constants of one class file (the constant pool is walked entry by entry)."""
    count = struct.unpack(">H", cls[8:10])[0]
    out, i, n = [cls[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = cls[i]
        if tag == 1:
            length = struct.unpack(">H", cls[i + 1:i + 3])[0]
            s = cls[i + 3:i + 3 + length].replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + length
        else:
            out.append(cls[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(cls[i:])
    return b"".join(out)


def parcelize_plugin():
    src = [f for f in os.listdir(f"{T}/plugins") if f.startswith("kotlin-parcelize-compiler")][0]
    dest = f"{T}/plugins/parcelize.jar"
    if os.path.exists(dest):
        return
    with zipfile.ZipFile(f"{T}/plugins/{src}") as zin, zipfile.ZipFile(dest, "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item)
            if item.filename.endswith(".class"):
                data = unshade(data)
            zout.writestr(item.filename, data)


if __name__ == "__main__":
    parcelize_plugin()
    libs = unpack_aars()
    package_resources(libs)
    source_tree()
