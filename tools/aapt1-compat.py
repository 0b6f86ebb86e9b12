#!/usr/bin/env python3
"""Build step: rewrites the AARs' resources (written for aapt2) into a form that Debian's aapt1 with the
API 29 framework accepts. Usage: aapt1-compat.py <framework-res.apk> <folder of unpacked AARs>"""
import os, re, subprocess, sys

fw, root = sys.argv[1], sys.argv[2]
dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))

ids, macros = set(), {}
aars = [os.path.join(root, n) for n in sorted(os.listdir(root)) if os.path.isdir(os.path.join(root, n, "res"))]
for d in aars:
    rt = os.path.join(d, "R.txt")
    if os.path.isfile(rt):
        ids.update(re.findall(r"^int id (\w+) ", open(rt).read(), re.M))
    for dirpath, _, files in os.walk(os.path.join(d, "res")):
        for f in files:
            if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding="utf-8").read()):
                    macros[n] = v.strip()


def unknown_android(name):
    return name not in known


def fix_values(s):
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
    s = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', "", s)
    s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: "" if unknown_android(m.group(1)) else m.group(0), s)
    s = re.sub(r'\s*<attr\s+name="android:(\w+)"\s*/>', lambda m: "" if unknown_android(m.group(1)) else m.group(0), s)
    return s


def fix_xml(s):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown_android(m.group(1)) else m.group(0), s)


def inline_macros(s):
    for _ in range(5):
        s2 = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        if s2 == s:
            break
        s = s2
    return s


for d in aars:
    res = os.path.join(d, "res")
    for sub in sorted(os.listdir(res)):
        m = re.search(r"-v(\d+)(-|$)", sub)
        if m and int(m.group(1)) > 29:
            subprocess.run(["rm", "-rf", os.path.join(res, sub)])
            continue
        for f in os.listdir(os.path.join(res, sub)):
            p = os.path.join(res, sub, f)
            if not f.endswith(".xml"):
                continue
            s = open(p, encoding="utf-8").read()
            t = inline_macros(s)
            t = fix_values(t) if sub.startswith("values") else fix_xml(t)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)

# The support library (for the older screens) defines attrs that androidx also defines, sometimes with another
# format: the androidx definition stays, the support library's copy becomes a plain reference.
def attr_defs(text):
    out = set()
    for m in re.finditer(r'<attr\s([^>]*?)(/?)>', text):
        n = re.search(r'name="(\w+)"', m.group(1))
        if n and ('format=' in m.group(1) or m.group(2) != '/'):
            out.add(n.group(1))
    return out
newer = set()
for d in aars:
    if not os.path.basename(d).startswith("com.android.support"):
        for f in os.listdir(os.path.join(d, "res", "values")) if os.path.isdir(os.path.join(d, "res", "values")) else []:
            newer |= attr_defs(open(os.path.join(d, "res", "values", f), encoding="utf-8").read())
def demote(text):
    import xml.etree.ElementTree as ET
    root_el = ET.fromstring(text)
    for el in list(root_el):
        if el.tag == "attr" and el.get("name") in newer:
            root_el.remove(el)
        elif el.tag == "declare-styleable":
            for at in el.findall("attr"):
                if at.get("name") in newer:
                    at.attrib.pop("format", None)
                    for child in list(at):
                        at.remove(child)
    return ET.tostring(root_el, encoding="unicode")
for d in aars:
    if os.path.basename(d).startswith("com.android.support"):
        vd = os.path.join(d, "res", "values")
        for f in os.listdir(vd) if os.path.isdir(vd) else []:
            p = os.path.join(vd, f)
            s = open(p, encoding="utf-8").read()
            t = demote(s)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)

os.makedirs(os.path.join(root, "_ids", "res", "values"), exist_ok=True)
with open(os.path.join(root, "_ids", "res", "values", "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
