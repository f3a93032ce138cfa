// Stand-in for Minecraft 1.21.1 Screen: a screen known by its name.
package net.minecraft;

public class class_437 {
    private final String name;

    public class_437(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
