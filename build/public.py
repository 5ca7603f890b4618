#!/usr/bin/env python3
"""Writes <public> entries that pin each resource defined in res/ to the number that the
decompiled R$*.java files give it, so that the numbers stay as the app had them."""
import glob, os, re, sys
import xml.etree.ElementTree as ET

src, res, out = sys.argv[1], sys.argv[2], sys.argv[3]
numbers = {}
for f in glob.glob(os.path.join(src, '**', 'R$*.java'), recursive=True):
    kind, text = os.path.basename(f)[2:-5], open(f).read()
    if kind == 'styleable':
        for array, value in re.findall(r'int\[\] (\w+) = \{(\d+)\};', text):
            for attr in re.findall(r'int ' + array + r'_(\w+) = 0;', text):
                numbers[('attr', attr)] = int(value)
    else:
        for name, value in re.findall(r'int (\w+) = (\d+);', text):
            numbers[(kind, name)] = int(value)

KINDS = {'string-array': 'array', 'integer-array': 'array'}
defined = set()
for f in glob.glob(os.path.join(res, '*', '*')):
    folder = os.path.basename(os.path.dirname(f)).split('-')[0]
    if folder == 'values':
        for e in ET.parse(f).iter():
            if 'name' in e.attrib and e.tag not in ('resources', 'public', 'declare-styleable'):
                kind = e.attrib.get('type', KINDS.get(e.tag, e.tag)) if e.tag == 'item' or e.tag in KINDS else e.tag
                if not (e.tag == 'item' and 'type' not in e.attrib):
                    defined.add((kind, e.attrib['name'].replace('.', '_')))
    else:
        defined.add((folder, os.path.basename(f).split('.')[0]))
    if f.endswith('.xml'):
        defined.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(f).read()))

os.makedirs(out, exist_ok=True)
with open(os.path.join(out, 'public.xml'), 'w') as o:
    o.write('<resources>\n')
    for (kind, name), value in sorted(numbers.items(), key=lambda e: e[1]):
        # aapt v1 keeps the package's first type (0x..01....) for attr and aborts otherwise: a
        # resource recorded there (anim, in the file explorer's R$anim) keeps its name, not its number.
        if (kind, name) in defined and (kind == 'attr' or (value >> 16) & 0xff != 1):
            o.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
            if kind == 'id':  # an id that only layouts declare must be defined before aapt pins it
                o.write('<item type="id" name="%s"/>\n' % name)
    o.write('</resources>\n')
