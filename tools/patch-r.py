#!/usr/bin/env python3
"""Build step: puts back into every R.java the framework attrs that aapt1-compat.py dropped from the AARs'
declare-styleables (android:lStar and the like), with their real ids from android-all, so that library code
reading R.styleable.X_android_lStar finds its field. Usage: patch-r.py <R source dir> <android-all jar>"""
import os, re, subprocess, sys, tempfile

rdir, jar = sys.argv[1], sys.argv[2]
# Attrs the AARs' styleables name that the API 29 framework lacks, with their ids from android-all.
wanted = {}
with tempfile.TemporaryDirectory() as tmp:
    subprocess.run(["unzip", "-q", "-o", jar, "android/R$attr.class", "-d", tmp], check=True)
    out = subprocess.run(["javap", "-constants", "-cp", tmp, "android.R$attr"], capture_output=True, text=True).stdout
    attr_ids = {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}
DROPPED = ["lStar"]
for a in DROPPED:
    wanted[a] = attr_ids[a]

# Which styleables had them: read from the AARs' R.txt files beside the target folder.
aars = os.path.join(os.path.dirname(os.path.dirname(rdir)), "aars")
need = {}
for n in os.listdir(aars):
    rt = os.path.join(aars, n, "R.txt")
    if os.path.isfile(rt):
        for m in re.finditer(r"^int styleable (\w+)_android_(\w+) \d+", open(rt).read(), re.M):
            if m.group(2) in wanted:
                need.setdefault(m.group(1), set()).add(m.group(2))

for dirpath, _, files in os.walk(rdir):
    for f in files:
        if f != "R.java":
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding="utf-8").read()
        for sty, attrs in need.items():
            m = re.search(r"public static final int\[\] %s\s*=\s*\{([^}]*)\};" % sty, s)
            if not m:
                continue
            vals = [int(v.strip(), 16) if v.strip().startswith("0x") else int(v.strip()) for v in m.group(1).split(",") if v.strip()]
            for a in attrs:
                if re.search(r"int %s_android_%s\s*=" % (sty, a), s):
                    continue
                vals.append(wanted[a])
            vals = sorted(set(vals))
            s = s[:m.start(1)] + "\n            " + ", ".join("0x%08x" % v for v in vals) + "\n        " + s[m.end(1):]
            # Renumber the index fields of this styleable and add the missing ones.
            names = {}
            for fm in re.finditer(r"public static final int %s_(\w+)\s*=\s*(\d+);" % sty, s):
                names[fm.group(1)] = int(fm.group(2))
            old = sorted(names.items(), key=lambda kv: kv[1])
            # Map old attr values to names by position in the old array is not available here, so place the
            # added attr by its id: indices above its slot move up by one.
            for a in attrs:
                pos = vals.index(wanted[a])
                for nm, idx in old:
                    if idx >= pos and not nm.startswith("android_" + a):
                        s = re.sub(r"(public static final int %s_%s\s*=\s*)%d;" % (sty, nm, idx), r"\g<1>%d;" % (idx + 1), s)
                s = re.sub(r"public static final int\[\] %s\s*=\s*\{" % sty,
                           "public static final int %s_android_%s = %d;\n        public static final int[] %s = {" % (sty, a, pos, sty), s, count=1)
        open(p, "w", encoding="utf-8").write(s)
