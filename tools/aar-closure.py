#!/usr/bin/env python3
"""Print the flat <dependency> list for pom.xml: the closure of the androidx roots you name, resolved the way
Gradle would (highest requested version wins, or the version you pin), with each entry's real type (aar/jar).
Needed because androidx POMs name AAR-only artifacts without <type>aar</type> and pin siblings with hard
ranges, so Maven's own transitive resolution fails. Fetches POMs and artifacts with mvn (ordinary client).

usage: aar-closure.py main-roots.txt [test-roots.txt]     (lines: group:artifact:version; these versions win)
env:   REPO=<local repo> (default ~/.m2/repository, pass the same as -Dmaven.repo.local if you use one)
"""
import os, re, subprocess, sys, tempfile, zipfile
import xml.etree.ElementTree as ET

REPO = os.environ.get('REPO', os.path.expanduser('~/.m2/repository'))
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
SKIP = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7',
        'org.jetbrains.kotlin:kotlin-stdlib-jdk8', 'com.google.code.findbugs:jsr305',
        'com.google.errorprone:error_prone_annotations', 'junit:junit', 'org.hamcrest:hamcrest-core',
        'javax.inject:javax.inject',
        'androidx.test:monitor', 'androidx.test.espresso:espresso-idling-resource'}  # robolectric brings these

def vkey(v):
    return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)]

def path(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')

def mvn_fetch(coords, typ):
    coords = [c for c in coords if not os.path.exists(path(*c, typ))]
    if not coords:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>'
                f'<dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={REPO}', '-f', os.path.join(d, 'pom.xml'),
                        'dependency:resolve'], capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout[-2000:])

def read_pom(g, a, v):
    root = ET.parse(path(g, a, v, 'pom')).getroot()
    props = {'project.version': v, 'pom.version': v, 'project.groupId': g}
    for c in (root.find('m:properties', NS) or []):
        props[c.tag.split('}')[1]] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    deps = []
    for d in root.findall('m:dependencies/m:dependency', NS):
        t = lambda k, dflt=None: sub(d.findtext('m:' + k, default=dflt, namespaces=NS))
        if t('scope', 'compile') not in ('compile', 'runtime') or t('optional', 'false') == 'true':
            continue
        deps.append((t('groupId'), t('artifactId'), t('version', '').strip('[]()').split(',')[0]))
    return root.findtext('m:packaging', default='jar', namespaces=NS), deps

def closure(roots):
    pins = {(g, a): v for g, a, v in roots}
    requested, chosen = {}, {}
    frontier = list(roots)
    while frontier:
        for g, a, v in frontier:
            requested.setdefault((g, a), set()).add(v)
        for ga, vs in requested.items():
            chosen[ga] = pins.get(ga) or max(vs, key=vkey)
        mvn_fetch([(g, a, v) for (g, a), v in chosen.items()], 'pom')
        nxt = []
        for (g, a), v in list(chosen.items()):
            for dg, da, dv in read_pom(g, a, v)[1]:
                if dv and dv not in requested.get((dg, da), ()):
                    nxt.append((dg, da, dv))
        frontier = nxt
    seen, stack = set(), [(g, a) for g, a, _ in roots]       # keep what the chosen versions still reach
    while stack:
        ga = stack.pop()
        if ga in seen:
            continue
        seen.add(ga)
        stack += [(dg, da) for dg, da, _ in read_pom(*ga, chosen[ga])[1]]
    return {ga: chosen[ga] for ga in seen}

def entries(cl):
    out = {}
    for (g, a), v in sorted(cl.items()):
        if f'{g}:{a}' in SKIP:
            continue
        typ = 'aar' if read_pom(g, a, v)[0] == 'aar' else 'jar'
        mvn_fetch([(g, a, v)], typ)
        z = zipfile.ZipFile(path(g, a, v, typ))
        useful = 'classes.jar' in z.namelist() if typ == 'aar' else any(n.endswith('.class') for n in z.namelist())
        if useful:          # drops Kotlin-multiplatform 'anchor' roots that hold no classes
            out[(g, a)] = (v, typ)
    return out

def line(g, a, v, typ, scope=None):
    return (f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            + (f'<type>{typ}</type>' if typ != 'jar' else '') + (f'<scope>{scope}</scope>' if scope else '')
            + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

def roots_of(f):
    return [tuple(l.split()[0].split(':')[:3]) for l in open(f) if l.strip() and not l.startswith('#')]

main_roots = roots_of(sys.argv[1])
test_roots = main_roots + roots_of(sys.argv[2]) if len(sys.argv) > 2 else main_roots
main = entries(closure(main_roots))
full = entries(closure(test_roots))
for (g, a), (v, typ) in main.items():          # one version per artifact: the test closure's (may be higher)
    print(line(g, a, full.get((g, a), (v, typ))[0], typ))
if len(sys.argv) > 2:
    print('    <!-- test only -->')
    for (g, a), (v, typ) in full.items():
        if (g, a) not in main:
            print(line(g, a, v, typ, 'test'))
