// Stand-in for Minecraft 1.21.1 TrackedData: one entity value kept in the data tracker.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
