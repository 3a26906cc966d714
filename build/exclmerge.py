#!/usr/bin/env python3
# git merge driver for build/excluded.txt: a 3-way merge of sets of paths.
# A path stays excluded if both sides keep it, or if either side added it; a side's removal wins otherwise.
import sys
base, ours, theirs = sys.argv[1:4]
def read(p):
    d = {}
    for l in open(p, encoding='utf-8').read().splitlines():
        k = l.split(' #')[0].strip()
        if k and k not in d: d[k] = l
    return d
B, O, T = read(base), read(ours), read(theirs)
out = {}
for k in set(O) | set(T):
    inO, inT, inB = k in O, k in T, k in B
    if inO and inT:
        out[k] = T[k] if (inB and O[k] == B[k]) else O[k]
    elif inO and not inB:
        out[k] = O[k]
    elif inT and not inB:
        out[k] = T[k]
order = list(O) + [k for k in T if k not in O]
lines = [out[k] for k in order if k in out]
pat = [l for l in lines if '*' in l.split(' #')[0]]
rest = [l for l in lines if '*' not in l.split(' #')[0]]
open(ours, 'w', encoding='utf-8').write("\n".join(pat + rest) + "\n")
