#!/usr/bin/env python3
"""Pins the resource ids that the sources write as numbers (run from the project root).

Ids (0x7f0a....), strings (0x7f11....) and drawables (0x7f08....) take their names from R$id.java, R$string.java
and R$drawable.java; an id also gets its <item type="id"> in res/values/ids.xml. Other types (layouts, styles,
fonts, colours...) are pinned by hand in res/values/public.xml and kept. Prints the pinned strings, drawables and
others whose resource is still missing.
"""
import os, re

SRC = "src/main/java/"
TYPES = {0x06: "color", 0x07: "dimen", 0x08: "drawable", 0x09: "font", 0x0a: "id", 0x0d: "layout",
         0x0e: "mipmap", 0x11: "string", 0x12: "style"}
tables = {}
for kind in ("id", "string", "drawable"):
    text = open(SRC + "com/calrino/calrino/R$%s.java" % kind, encoding="utf-8").read()
    tables[kind] = {int(v, 0): n for n, v in re.findall(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", text)}

used = set()
for src in (SRC, "stubs/"):
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            if f.endswith(".java") and not f.startswith("R$"):
                used.update(int(n) for n in re.findall(r"\b(21[34]\d{7})\b", open(path, encoding="utf-8").read()))

public_path, ids_path = "src/main/res/values/public.xml", "src/main/res/values/ids.xml"
pinned = {}
if os.path.exists(public_path):
    for t, n, v in re.findall(r'<public type="(\w+)" name="([\w.]+)" id="(0x[0-9a-f]+)"', open(public_path).read()):
        pinned[int(v, 16)] = (t, n)
ids = set(re.findall(r'<item type="id" name="(\w+)"', open(ids_path).read())) if os.path.exists(ids_path) else set()
missing = []
for value in sorted(used):
    kind = TYPES.get((value >> 16) & 0xff)
    if value in pinned:
        continue
    if kind in tables and value in tables[kind]:
        pinned[value] = (kind, tables[kind][value])
        if kind == "id":
            ids.add(tables[kind][value])
    else:
        missing.append("%s 0x%08x (%d): no name, pin it by hand" % (kind, value, value))
with open(public_path, "w") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for value, (t, n) in sorted(pinned.items()):
        out.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, value))
    out.write("</resources>\n")
with open(ids_path, "w") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for n in sorted(ids):
        out.write('    <item type="id" name="%s" />\n' % n)
    out.write("</resources>\n")
print("\n".join(missing))
