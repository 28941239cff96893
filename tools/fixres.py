"""Patches unpacked library res for Debian's aapt v1 and the API 29 framework-res: inlines
<macro>s, rewrites aapt2-only <id>, fraction dimens and forward @id references, drops formats on
android: attrs in styleables, maps API 31 system colours to grey, and renames android:lStar to the
app attr android_lStar (declared by aapt.sh) so that androidx.core's R field names stay."""
import os, re, sys

root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml') and '/res/' in d]
macros = {}
for p in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2)


def styleable(m):
    seen, out = set(), []
    for a in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', re.sub(r'<!--.*?-->', '', m.group(2), flags=re.S), re.S):
        name = re.search(r'name="([^"]+)"', a).group(1)
        if name in seen:
            continue
        seen.add(name)
        if name.startswith('android:'):
            a = re.sub(r'\s+format="[^"]*"', '', a)
        out.append(a)
    return m.group(1) + ''.join(out) + m.group(3)


for p in files:
    s = o = open(p, encoding='utf-8').read()
    s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
    s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
    s = re.sub(r'@android:color/system_\w+', '#FF808080', s)
    s = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, s, flags=re.S)
    s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
    if 'android:lStar=' in s:
        s = s.replace('android:lStar=', 'app:android_lStar=')
        if 'xmlns:app=' not in s:
            s = re.sub(r'(<\w+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', s, count=1)
    if '/layout' in p:
        s = s.replace('"@id/', '"@+id/')
    if s != o:
        open(p, 'w', encoding='utf-8').write(s)
