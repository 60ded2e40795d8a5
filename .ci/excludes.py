#!/usr/bin/env python3
"""Finds which source files compile and writes the rest into pom.xml's exclude lists.

Compiles every file of the source roots with javac (the build's classpath), drops the files with
errors and compiles again until none fails; then the same for the tests against what compiled.
The files dropped go between the markers of pom.xml (and the main ones into README.md's "Left
out of the build"), each with the first error that kept it out. Run from the root after
`mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt`.
Usage: .ci/excludes.py [--dry] [--try P1 P2 ...]
  entries marked <!-- pinned: why --> stay (e.g. the second copy of a class), with that reason;
  --dry prints the files kept out, with their errors, and writes nothing;
  --try (with --dry) is quicker: starts from pom.xml's list less the files whose path relative to
  the source root starts with one of the prefixes, e.g. Alfa/CBL/ usuarios/Origen
"""
import glob, re, subprocess, sys, tempfile

ROOTS = ["src/main/java", "stubs"]
TESTS = "src/test/java"
POM = "pom.xml"

def rel(path):
    for r in ROOTS + [TESTS]:
        if path.startswith(r + "/"):
            return path[len(r) + 1:]
    return path

def section(text, name):
    head, rest = text.split("<!-- %s:begin -->" % name)
    body, tail = rest.split("<!-- %s:end -->" % name)
    return head, body, tail

def fixpoint(files, out, cp, dest):
    """Drops failing files from `files` (paths) until the rest compiles into dest; returns reasons."""
    why = {}
    while True:
        todo = [f for f in files if rel(f) not in out]
        with tempfile.TemporaryDirectory() as d:
            open(d + "/args", "w").write("\n".join(todo))
            subprocess.run(["rm", "-rf", dest])
            r = subprocess.run(["javac", "--release", "8", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                                "-XDshould-stop.ifError=FLOW", "-proc:none", "-cp", cp, "-d", dest, "@" + d + "/args"],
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
            return why
        for f in new:
            why[f] = bad[f]
        out |= new

pom = open(POM, encoding="utf-8").read()
head, body, tail = section(pom, "excludes")
pinned = dict(re.findall(r"<exclude>([^<]+)</exclude>\s*<!-- pinned:? ?(.*?) -->", body))
files = [p for r in ROOTS for p in glob.glob(r + "/**/*.java", recursive=True)]
tests = glob.glob(TESTS + "/**/*.java", recursive=True)
out = set(pinned)
if "--try" in sys.argv:
    prefixes = sys.argv[sys.argv.index("--try") + 1:]
    out |= {f for f in re.findall(r"<exclude>([^<]+)</exclude>", body) if not any(f.startswith(p) for p in prefixes)}
cp = open("target/cp.txt").read().strip()
with tempfile.TemporaryDirectory() as work:
    why = fixpoint(files, out, cp, work + "/main")
    tout = set()
    twhy = fixpoint(tests, tout, work + "/main:" + cp, work + "/test")
if "--dry" in sys.argv:
    for f in sorted(out) + sorted(tout):
        print("%s\t%s" % (f, why.get(f, twhy.get(f, pinned.get(f)))))
    print("%d of %d files compile; %d excluded; %d of %d tests kept out"
          % (len(files) - len(out), len(files), len(out), len(tout), len(tests)))
    sys.exit(0)

def entries(names, reasons):
    return "".join("            <exclude>%s</exclude> %s\n" % (f, "<!-- pinned: %s -->" % pinned[f] if f in pinned else
                   "<!-- %s -->" % reasons.get(f, "kept out").replace("--", "- -")[:150]) for f in sorted(names))

pom = head + "<!-- excludes:begin -->\n" + entries(out, why) + "            <!-- excludes:end -->" + tail
thead, _, ttail = section(pom, "testExcludes")
pom = thead + "<!-- testExcludes:begin -->\n" + entries(tout, twhy) + "            <!-- testExcludes:end -->" + ttail
open(POM, "w", encoding="utf-8").write(pom)
readme = open("README.md", encoding="utf-8").read()
rhead, _, rtail = section(readme, "excludes")
items = "".join("- `%s`: %s\n" % (f, pinned[f] if f in pinned else why.get(f, "kept out"))
                for f in sorted(out))
open("README.md", "w", encoding="utf-8").write(rhead + "<!-- excludes:begin -->\n" + items + "<!-- excludes:end -->" + rtail)
print("%d of %d files compile; %d excluded; %d of %d tests kept out"
      % (len(files) - len(out), len(files), len(out), len(tout), len(tests)))
