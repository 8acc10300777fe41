// Stand-in for Minecraft: a namespaced id.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    /**
     * Without a colon this throws here; Minecraft defaults to the minecraft namespace.
     */
    public static Identifier parse(String id) { return new Identifier(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)); }
    @Override public String toString() { return namespace + ":" + path; }
}
