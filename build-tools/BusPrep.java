import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build step run by exec-maven-plugin in generate-sources, after AndroidPrep (java build-tools/BusPrep.java k=v ...).
 * Does what AndroidUtilCode's "bus" Gradle plugin does for BusUtils (com.blankj:utilcodex):
 *  1. reads every @BusUtils.Bus handler in the sources (.java and .kt): tag, sticky, threadMode, priority, the
 *     declaring class, the method and its one parameter (type and name);
 *  2. writes com.blankj.utilcode.util.BusUtilsInit into genDir: register(BusUtils) hands each handler to BusUtils'
 *     private registerBus(tag, className, funName, paramType, paramName, sticky, threadMode, priority), as the
 *     plugin's code in init() does. A handler whose class is not in this build (a file outside the compile set) is
 *     skipped at run time; a parameter type is written as the candidates its imports allow, the first that loads wins;
 *  3. fills BusUtils' empty private init() (called once, from the BusUtils constructor) in classesDir with
 *     "BusUtilsInit.register(this)", as the plugin fills init() with its calls: so the registration runs the first
 *     time anything uses BusUtils, and no app code changes. Only the Code attribute of init() and 6 appended
 *     constant pool entries change; a file already filled is left alone.
 * Options: src (comma list of source roots) genDir classesDir
 */
public class BusPrep {
    static final String GEN = "com/blankj/utilcode/util/BusUtilsInit";

    record Handler(String tag, String className, String funName, List<String> paramTypes, String paramName,
                   boolean sticky, String threadMode, int priority, String file) {}

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new LinkedHashMap<>();
        for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
        List<Handler> all = new ArrayList<>();
        for (String root : o.get("src").split(",")) {
            Path r = Paths.get(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).sorted().collect(Collectors.toList())) {
                    String text = Files.readString(f, StandardCharsets.UTF_8);
                    if (text.contains("Bus")) all.addAll(scan(text, f.toString().endsWith(".kt"), r.relativize(f).toString()));
                }
            }
        }
        Path out = Paths.get(o.get("genDir")).resolve(GEN + ".java");
        Files.createDirectories(out.getParent());
        String src = generate(all);
        if (!Files.exists(out) || !Files.readString(out).equals(src)) Files.writeString(out, src);
        boolean patched = patchInit(Paths.get(o.get("classesDir")).resolve("com/blankj/utilcode/util/BusUtils.class"));
        System.out.printf("BusPrep: %d @BusUtils.Bus handlers -> %s; BusUtils.init() %s%n", all.size(), out,
                patched ? "filled" : "already filled");
    }

    // ---------------------------------------------------------------- 1. reading the handlers

    static final Pattern PKG = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
    static final Pattern IMPORT = Pattern.compile("^\\s*import\\s+(static\\s+)?([\\w.]+)(\\.\\*)?(\\s+as\\s+(\\w+))?", Pattern.MULTILINE);
    static final Pattern CLASS = Pattern.compile("(?<![.\\w])(class|interface|enum|object)\\s+(?!(?:class|interface|object)\\b)([A-Za-z_]\\w*)");
    static final Pattern BUS = Pattern.compile("@(?:BusUtils\\.)?Bus\\s*\\(");
    static final Pattern ARG = Pattern.compile("(\\w+)\\s*=\\s*([^,]+)");

    static List<Handler> scan(String text, boolean kotlin, String file) {
        String code = blank(text);
        List<Handler> res = new ArrayList<>();
        Matcher pm = PKG.matcher(code);
        String pkg = pm.find() ? pm.group(1) : "";
        Map<String, String> imports = new HashMap<>();
        List<String> wild = new ArrayList<>();
        Matcher im = IMPORT.matcher(code);
        while (im.find()) {
            if (im.group(1) != null) continue;
            if (im.group(3) != null) wild.add(im.group(2));
            else {
                String fq = im.group(2);
                imports.put(im.group(5) != null ? im.group(5) : fq.substring(fq.lastIndexOf('.') + 1), fq);
            }
        }
        // named classes with their body ranges
        List<int[]> ranges = new ArrayList<>();
        List<String> names = new ArrayList<>();
        Matcher cm = CLASS.matcher(code);
        while (cm.find()) {
            int open = code.indexOf('{', cm.end());
            int semi = code.indexOf(';', cm.end());
            if (open < 0 || (semi >= 0 && semi < open && !kotlin)) continue;
            Matcher next = CLASS.matcher(code);
            if (kotlin && next.find(cm.end()) && next.start() < open) continue;
            ranges.add(new int[]{open, close(code, open, '{', '}')});
            names.add(cm.group(2));
        }
        Matcher bm = BUS.matcher(code);
        while (bm.find()) {
            if (bm.start() > 0 && Character.isJavaIdentifierPart(code.charAt(bm.start() - 1))) continue;
            int open = bm.end() - 1, end = close(code, open, '(', ')');
            String argsText = text.substring(open + 1, end);
            String tag = null, threadMode = "POSTING";
            boolean sticky = false;
            int priority = 0;
            for (String part : splitTop(argsText)) {
                Matcher am = ARG.matcher(part.trim());
                if (!am.matches()) continue;
                String v = am.group(2).trim();
                switch (am.group(1)) {
                    case "tag" -> tag = v.startsWith("\"") ? unquote(v) : null;
                    case "sticky" -> sticky = v.equals("true");
                    case "threadMode" -> threadMode = v.substring(v.lastIndexOf('.') + 1);
                    case "priority" -> priority = Integer.parseInt(v);
                    default -> { }
                }
            }
            if (tag == null) { System.err.println("BusPrep: " + file + ": @Bus without a literal tag skipped"); continue; }
            // the method: Java "... name(params)", Kotlin "fun name(params)"
            int p = end + 1;
            String funName;
            int paren;
            if (kotlin) {
                Matcher fm = Pattern.compile("\\bfun\\s+(?:<[^>]*>\\s*)?(\\w+)\\s*\\(").matcher(code);
                if (!fm.find(p)) continue;
                funName = fm.group(1);
                paren = fm.end() - 1;
            } else {
                paren = code.indexOf('(', skipAnnotations(code, p));
                int q = paren - 1;
                while (q > 0 && Character.isWhitespace(code.charAt(q))) q--;
                int e = q + 1;
                while (q >= 0 && Character.isJavaIdentifierPart(code.charAt(q))) q--;
                funName = code.substring(q + 1, e);
            }
            String params = code.substring(paren + 1, close(code, paren, '(', ')')).trim();
            List<String> types = new ArrayList<>();
            String paramName = "";
            if (!params.isEmpty()) {
                String param = params.replaceAll("@[\\w.]+(\\s*\\([^)]*\\))?", " ").replaceAll("\\b(final|vararg)\\b", " ").trim();
                String type;
                boolean nullable = false;
                if (kotlin) {
                    int c = param.indexOf(':');
                    paramName = param.substring(0, c).trim();
                    type = param.substring(c + 1).trim();
                    nullable = type.endsWith("?");
                    type = type.replace("?", "");
                } else {
                    int s = param.length() - 1;
                    while (s >= 0 && Character.isJavaIdentifierPart(param.charAt(s))) s--;
                    paramName = param.substring(s + 1);
                    type = param.substring(0, s + 1).trim();
                }
                type = type.replaceAll("<.*>", "").replaceAll("\\s+", "");
                int at = bm.start();
                List<String> enclosing = enclosing(pkg, ranges, names, at);
                types = candidates(type, kotlin, pkg, imports, wild, enclosing);
                if (nullable && types.size() == 1 && PRIMITIVES.contains(types.get(0))) types = List.of(boxed(types.get(0)));
            }
            List<String> enc = enclosing(pkg, ranges, names, bm.start());
            if (enc.isEmpty()) continue;
            res.add(new Handler(tag, enc.get(0), funName, types, paramName, sticky, threadMode, priority, file));
        }
        return res;
    }

    /** Binary names of the named classes around position at, innermost first. */
    static List<String> enclosing(String pkg, List<int[]> ranges, List<String> names, int at) {
        List<Integer> in = new ArrayList<>();
        for (int i = 0; i < ranges.size(); i++) if (ranges.get(i)[0] < at && at < ranges.get(i)[1]) in.add(i);
        in.sort(Comparator.comparingInt(i -> ranges.get(i)[0]));
        List<String> res = new ArrayList<>();
        String name = pkg.isEmpty() ? "" : pkg + ".";
        for (int k = 0; k < in.size(); k++) {
            name += (k == 0 ? "" : "$") + names.get(in.get(k));
            res.add(0, name);
        }
        return res;
    }

    static final Map<String, String> KOTLIN = Map.of("Int", "int", "Long", "long", "Boolean", "boolean", "Float", "float",
            "Double", "double", "Short", "short", "Byte", "byte", "Char", "char", "Any", "java.lang.Object", "String", "java.lang.String");
    static final Set<String> PRIMITIVES = Set.of("int", "long", "boolean", "float", "double", "short", "byte", "char");

    /** Binary names the written type may mean, most likely first. */
    static List<String> candidates(String type, boolean kotlin, String pkg, Map<String, String> imports, List<String> wild, List<String> enclosing) {
        if (PRIMITIVES.contains(type)) return List.of(type);
        if (kotlin && KOTLIN.containsKey(type) && !imports.containsKey(type)) return List.of(KOTLIN.get(type));
        String first = type.contains(".") ? type.substring(0, type.indexOf('.')) : type;
        String rest = type.contains(".") ? type.substring(type.indexOf('.')).replace('.', '$') : "";
        LinkedHashSet<String> c = new LinkedHashSet<>();
        for (String e : enclosing) c.add(e + "$" + first + rest);
        if (imports.containsKey(first)) c.add(imports.get(first) + rest);
        c.add((pkg.isEmpty() ? "" : pkg + ".") + first + rest);
        for (String w : wild) { c.add(w + "." + first + rest); c.add(w + "$" + first + rest); }
        c.add("java.lang." + first + rest);
        if (Character.isLowerCase(first.charAt(0))) {   // written fully qualified: a.b.C.D may be a.b.C$D
            String[] seg = type.split("\\.");
            for (int i = seg.length - 1; i > 0; i--)
                c.add(String.join(".", Arrays.copyOfRange(seg, 0, i)) + "." + String.join("$", Arrays.copyOfRange(seg, i, seg.length)));
        }
        return new ArrayList<>(c);
    }

    private static String boxed(String p) {
        return switch (p) {
            case "int" -> "java.lang.Integer";
            case "char" -> "java.lang.Character";
            default -> "java.lang." + Character.toUpperCase(p.charAt(0)) + p.substring(1);
        };
    }

    static int skipAnnotations(String code, int p) {
        while (true) {
            while (p < code.length() && Character.isWhitespace(code.charAt(p))) p++;
            if (p >= code.length() || code.charAt(p) != '@') return p;
            p++;
            while (p < code.length() && (Character.isJavaIdentifierPart(code.charAt(p)) || code.charAt(p) == '.')) p++;
            int q = p;
            while (q < code.length() && Character.isWhitespace(code.charAt(q))) q++;
            if (q < code.length() && code.charAt(q) == '(') p = close(code, q, '(', ')') + 1;
        }
    }

    static int close(String code, int open, char o, char c) {
        int d = 0;
        for (int i = open; i < code.length(); i++) {
            if (code.charAt(i) == o) d++;
            else if (code.charAt(i) == c && --d == 0) return i;
        }
        return code.length();
    }

    static List<String> splitTop(String s) {
        List<String> res = new ArrayList<>();
        int d = 0, from = 0;
        boolean str = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '"' && (i == 0 || s.charAt(i - 1) != '\\')) str = !str;
            if (str) continue;
            if (ch == '(' || ch == '{') d++;
            else if (ch == ')' || ch == '}') d--;
            else if (ch == ',' && d == 0) { res.add(s.substring(from, i)); from = i + 1; }
        }
        res.add(s.substring(from));
        return res;
    }

    static String unquote(String v) {
        return v.substring(1, v.lastIndexOf('"')).replace("\\\"", "\"").replace("\\\\", "\\");
    }

    /** The text with comments and the insides of string and char literals turned into spaces (same length). */
    static String blank(String t) {
        char[] c = t.toCharArray();
        int i = 0, n = c.length;
        while (i < n) {
            if (c[i] == '/' && i + 1 < n && c[i + 1] == '/') {
                while (i < n && c[i] != '\n') c[i++] = ' ';
            } else if (c[i] == '/' && i + 1 < n && c[i + 1] == '*') {
                int e = t.indexOf("*/", i + 2);
                e = e < 0 ? n : e + 2;
                for (; i < e; i++) if (c[i] != '\n') c[i] = ' ';
            } else if (t.startsWith("\"\"\"", i)) {
                int e = t.indexOf("\"\"\"", i + 3);
                e = e < 0 ? n : e;
                for (i += 3; i < e; i++) if (c[i] != '\n') c[i] = ' ';
                i += 3;
            } else if (c[i] == '"' || c[i] == '\'') {
                char q = c[i++];
                while (i < n && c[i] != q && c[i] != '\n') {
                    if (c[i] == '\\' && i + 1 < n) c[i++] = ' ';
                    c[i++] = ' ';
                }
                i++;
            } else i++;
        }
        return new String(c);
    }

    // ---------------------------------------------------------------- 2. the registration class

    static String generate(List<Handler> all) {
        StringBuilder sb = new StringBuilder();
        sb.append("package com.blankj.utilcode.util;\n\n")
          .append("import java.lang.reflect.Method;\n\n")
          .append("/**\n")
          .append(" * GENERATED by build-tools/BusPrep.java from the @BusUtils.Bus handlers of the sources; do not edit.\n")
          .append(" * What AndroidUtilCode's \"bus\" Gradle plugin writes into BusUtils.init(): one registerBus call per handler.\n")
          .append(" * BusUtils.init() (run once, by the BusUtils constructor) is filled by BusPrep with register(this).\n")
          .append(" */\n")
          .append("final class BusUtilsInit {\n")
          .append("    private BusUtilsInit() {\n    }\n\n")
          .append("    static void register(BusUtils bus) {\n")
          .append("        Method registerBus;\n")
          .append("        try {\n")
          .append("            registerBus = BusUtils.class.getDeclaredMethod(\"registerBus\", String.class, String.class, String.class,\n")
          .append("                    String.class, String.class, boolean.class, String.class, int.class);\n")
          .append("            registerBus.setAccessible(true);\n")
          .append("        } catch (NoSuchMethodException e) {\n")
          .append("            throw new IllegalStateException(e);\n")
          .append("        }\n");
        for (Handler h : all) {
            sb.append("        // ").append(h.file()).append('\n');
            sb.append("        add(bus, registerBus, ").append(q(h.tag())).append(", ").append(q(h.className())).append(", ")
              .append(q(h.funName())).append(", new String[]{")
              .append(h.paramTypes().stream().map(BusPrep::q).collect(Collectors.joining(", "))).append("}, ")
              .append(q(h.paramName())).append(", ").append(h.sticky()).append(", ").append(q(h.threadMode())).append(", ")
              .append(h.priority()).append(");\n");
        }
        sb.append("    }\n\n")
          .append("    /** Registers one handler; skipped when its class, or every candidate of its parameter type, is not in this build. */\n")
          .append("    private static void add(BusUtils bus, Method registerBus, String tag, String className, String funName,\n")
          .append("                            String[] paramTypes, String paramName, boolean sticky, String threadMode, int priority) {\n")
          .append("        ClassLoader loader = BusUtilsInit.class.getClassLoader();\n")
          .append("        if (!loads(className, loader)) {\n")
          .append("            return;\n")
          .append("        }\n")
          .append("        String paramType = paramTypes.length == 0 ? \"\" : null;\n")
          .append("        for (String candidate : paramTypes) {\n")
          .append("            if (candidate.indexOf('.') < 0 || loads(candidate, loader)) {\n")
          .append("                paramType = candidate;\n")
          .append("                break;\n")
          .append("            }\n")
          .append("        }\n")
          .append("        if (paramType == null) {\n")
          .append("            return;\n")
          .append("        }\n")
          .append("        try {\n")
          .append("            registerBus.invoke(bus, tag, className, funName, paramType, paramName, sticky, threadMode, priority);\n")
          .append("        } catch (ReflectiveOperationException e) {\n")
          .append("            throw new IllegalStateException(e);\n")
          .append("        }\n")
          .append("    }\n\n")
          .append("    private static boolean loads(String name, ClassLoader loader) {\n")
          .append("        try {\n")
          .append("            Class.forName(name, false, loader);\n")
          .append("            return true;\n")
          .append("        } catch (ClassNotFoundException | LinkageError e) {\n")
          .append("            return false;\n")
          .append("        }\n")
          .append("    }\n")
          .append("}\n");
        return sb.toString();
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // ---------------------------------------------------------------- 3. filling BusUtils.init()

    /** Rewrites "private void init() { }" into "{ BusUtilsInit.register(this); }". Returns false when already done. */
    static boolean patchInit(Path classFile) throws IOException {
        if (!Files.exists(classFile)) throw new IOException(classFile + " missing: AndroidPrep unpacks utilcodex first");
        byte[] b = Files.readAllBytes(classFile);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(head);
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        int n = in.readUnsignedShort();
        List<byte[]> pool = new ArrayList<>();
        Map<Integer, String> utf8 = new HashMap<>();
        pool.add(null);
        for (int i = 1; i < n; i++) {
            ByteArrayOutputStream e = new ByteArrayOutputStream();
            DataOutputStream eo = new DataOutputStream(e);
            int tag = in.readUnsignedByte();
            eo.writeByte(tag);
            switch (tag) {
                case 1 -> { String u = in.readUTF(); utf8.put(i, u); eo.writeUTF(u); }
                case 7, 8, 16, 19, 20 -> eo.writeShort(in.readUnsignedShort());
                case 15 -> { eo.writeByte(in.readUnsignedByte()); eo.writeShort(in.readUnsignedShort()); }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> eo.writeInt(in.readInt());
                case 5, 6 -> { eo.writeLong(in.readLong()); pool.add(e.toByteArray()); pool.add(null); i++; continue; }
                default -> throw new IOException("bad constant pool tag " + tag);
            }
            pool.add(e.toByteArray());
        }
        if (utf8.containsValue(GEN)) return false;
        // new entries: Utf8 class name, Class, Utf8 "register", Utf8 descriptor, NameAndType, Methodref
        int cls = n, clsName = n + 1, mName = n + 2, mDesc = n + 3, nat = n + 4, mref = n + 5;
        ByteArrayOutputStream rest = new ByteArrayOutputStream();
        DataOutputStream ro = new DataOutputStream(rest);
        ro.writeShort(in.readUnsignedShort());            // access
        int thisIdx = in.readUnsignedShort();
        ro.writeShort(thisIdx); ro.writeShort(in.readUnsignedShort());
        int ifaces = in.readUnsignedShort();
        ro.writeShort(ifaces);
        for (int i = 0; i < ifaces; i++) ro.writeShort(in.readUnsignedShort());
        copyMembers(in, ro, null, 0, utf8);             // fields
        boolean done = copyMembers(in, ro, "init", mref, utf8);
        in.transferTo(ro);
        if (!done) throw new IOException("BusUtils.init()V with an empty body not found in " + classFile);
        out.writeShort(n + 6);
        for (byte[] e : pool) if (e != null) out.write(e);
        out.writeByte(7); out.writeShort(clsName);
        out.writeByte(1); out.writeUTF(GEN);
        out.writeByte(1); out.writeUTF("register");
        out.writeByte(1); out.writeUTF("(Lcom/blankj/utilcode/util/BusUtils;)V");
        out.writeByte(12); out.writeShort(mName); out.writeShort(mDesc);
        out.writeByte(10); out.writeShort(cls); out.writeShort(nat);
        out.write(rest.toByteArray());
        Files.write(classFile, head.toByteArray());
        return true;
    }

    /** Copies fields or methods; for the method named target with descriptor ()V and code "return", writes the new code. */
    static boolean copyMembers(DataInputStream in, DataOutputStream out, String target, int mref, Map<Integer, String> utf8) throws IOException {
        boolean done = false;
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int m = 0; m < count; m++) {
            int access = in.readUnsignedShort(), name = in.readUnsignedShort(), desc = in.readUnsignedShort();
            out.writeShort(access); out.writeShort(name); out.writeShort(desc);
            boolean hit = target != null && target.equals(utf8.get(name)) && "()V".equals(utf8.get(desc));
            int attrs = in.readUnsignedShort();
            out.writeShort(attrs);
            for (int a = 0; a < attrs; a++) {
                int an = in.readUnsignedShort();
                int len = in.readInt();
                byte[] body = in.readNBytes(len);
                if (hit && "Code".equals(utf8.get(an))) {
                    DataInputStream ci = new DataInputStream(new ByteArrayInputStream(body));
                    int maxStack = ci.readUnsignedShort(), maxLocals = ci.readUnsignedShort();
                    int codeLen = ci.readInt();
                    byte[] code = ci.readNBytes(codeLen);
                    if (codeLen != 1 || (code[0] & 0xff) != 0xb1) throw new IOException("BusUtils.init() is not empty");
                    byte[] tail = ci.readAllBytes();   // exception table + attributes (line numbers, locals at pc 0)
                    byte[] newCode = {0x2a, (byte) 0xb8, (byte) (mref >> 8), (byte) mref, (byte) 0xb1};  // aload_0; invokestatic; return
                    ByteArrayOutputStream nb = new ByteArrayOutputStream();
                    DataOutputStream no = new DataOutputStream(nb);
                    no.writeShort(Math.max(maxStack, 1)); no.writeShort(Math.max(maxLocals, 1));
                    no.writeInt(newCode.length); no.write(newCode); no.write(tail);
                    body = nb.toByteArray();
                    done = true;
                }
                out.writeShort(an); out.writeInt(body.length); out.write(body);
            }
        }
        return done;
    }
}
