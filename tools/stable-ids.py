#!/usr/bin/env python3
"""Helper of android-prepare.sh.

stable-ids.py IDS SRC   prints an aapt2 --stable-ids file: each name that an R.java under SRC holds keeps that R.java's
                        number, under its real name where IDS (aapt2 --emit-ids output) has it (R.java writes '.' as '_').
stable-ids.py --r-users DIR...   prints the packages whose sources use an R that they neither import nor hold.
"""
import os, re, sys

def sources(dirs):
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(('.kt', '.java')):
                    yield os.path.join(root, f)

def r_users(dirs):
    found = set()
    for path in sources(dirs):
        text = open(path, encoding='utf-8', errors='replace').read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        found.update(re.findall(r'^\s*import\s+([\w.]+)\.R;?\s*$', text, re.M))
        found.update(re.findall(r'(?<![\w.])((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]+\.', text))
        if pkg and re.search(r'(?<![\w.])R\.[a-z]+\.', text) and not re.search(r'^\s*import\s+[\w.]+\.R;?\s*$', text, re.M):
            found.add(pkg.group(1))
    print('\n'.join(sorted(found)))

def stable_ids(ids_file, src):
    pinned = {}
    for path in sources([src]):
        if os.path.basename(path) != 'R.java':
            continue
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                pinned[(kind, m.group(1))] = int(m.group(2), 0)
    real, package = {}, None
    for line in open(ids_file, encoding='utf-8'):
        m = re.match(r'([\w.]+):(\w+)/(\S+) = ', line)
        if m:
            package = m.group(1)
            real[(m.group(2), m.group(3).replace('.', '_'))] = m.group(3)
    # Names not (yet) in the resources are pinned too, so that no other resource takes their numbers.
    for (kind, name), number in sorted(pinned.items(), key=lambda item: item[1]):
        print(f'{package}:{kind}/{real.get((kind, name), name)} = 0x{number:08x}')

if __name__ == '__main__':
    if sys.argv[1] == '--r-users':
        r_users(sys.argv[2:])
    else:
        stable_ids(sys.argv[1], sys.argv[2])
