#!/usr/bin/env python3
"""Finds which source files compile and writes the rest into pom.xml's exclude list.

Compiles every file of the source roots with javac (the build's classpath), drops the
files with errors and compiles again until none fails; the files dropped go between the
markers of pom.xml and of README.md's "Left out of the build", each with the first error
that kept it out. Run from the root after
`mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt`.
Usage: .ci/excludes.py [--dry]   (entries marked <!-- pinned --> stay, e.g. the second copy of
a class; --dry prints the files kept out, with their errors, and writes nothing;
--try P1 P2 ... with --dry: quicker, starts from pom.xml's list less the files whose path
relative to the source root starts with one of the prefixes, e.g. Alfa/CBL/ usuarios/Origen)
"""
import glob, os, re, subprocess, sys, tempfile

ROOTS = sorted(glob.glob("0*_*/src/main/java")) + ["stubs"]
POM = "pom.xml"
BEGIN, END = "<!-- excludes:begin -->", "<!-- excludes:end -->"
PINNED = "<!-- pinned -->"

def rel(path):
    for r in ROOTS:
        if path.startswith(r + "/"):
            return path[len(r) + 1:]
    return path

pom = open(POM, encoding="utf-8").read()
head, rest = pom.split(BEGIN)
body, tail = rest.split(END)
pinned = {m for m in re.findall(r"<exclude>([^<]+)</exclude>\s*" + re.escape(PINNED), body)}
files = [p for r in ROOTS for p in glob.glob(r + "/**/*.java", recursive=True)]
out = set(pinned)
if "--try" in sys.argv:
    prefixes = sys.argv[sys.argv.index("--try") + 1:]
    listed = re.findall(r"<exclude>([^<]+)</exclude>", body)
    out |= {f for f in listed if not any(f.startswith(p) for p in prefixes)}
why = {}
cp = open("target/cp.txt").read().strip()
while True:
    todo = [f for f in files if rel(f) not in out]
    with tempfile.TemporaryDirectory() as d:
        open(d + "/args", "w").write("\n".join(todo))
        r = subprocess.run(["javac", "--release", "8", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                            "-XDshould-stop.ifError=FLOW", "-proc:none", "-cp", cp, "-d", d + "/o", "@" + d + "/args"],
                           capture_output=True, text=True)
    bad = {}
    for block in re.split(r"\n(?=\S+\.java:\d+: error: )", r.stderr):
        m = re.match(r"(\S+\.java):\d+: error: (.*)", block)
        if m:
            sym = re.search(r"^\s*symbol:\s*(.*)", block, re.M)
            bad.setdefault(rel(m.group(1)), m.group(2) + (" " + sym.group(1) if sym else ""))
    new = set(bad) - out
    if not new:
        if r.returncode != 0 and not bad:
            sys.exit(r.stderr)
        break
    for f in new:
        why[f] = bad[f]
    out |= new
if "--dry" in sys.argv:
    for f in sorted(out):
        print("%s\t%s" % (f, why.get(f, "pinned")))
    print("%d of %d files compile; %d excluded" % (len(files) - len(out), len(files), len(out)))
    sys.exit(0)
lines = []
for f in sorted(out):
    note = PINNED if f in pinned else "<!-- %s -->" % why.get(f, "kept out").replace("--", "- -")[:150]
    lines.append("            <exclude>%s</exclude> %s" % (f, note))
open(POM, "w", encoding="utf-8").write(head + BEGIN + "\n" + "\n".join(lines) + "\n            " + END + tail)
readme = open("README.md", encoding="utf-8").read()
rhead, rrest = readme.split(BEGIN)
rtail = rrest.split(END)[1]
items = ["- `%s`: %s" % (f, "the other copy of a class that is built" if f in pinned else why.get(f, "kept out"))
         for f in sorted(out)]
open("README.md", "w", encoding="utf-8").write(rhead + BEGIN + "\n" + "\n".join(items) + "\n" + END + rtail)
print("%d of %d files compile; %d excluded" % (len(files) - len(out), len(files), len(out)))
