// Stand-in for Fabric API FabricDataGenerator: hands out packs (no providers here) and lists them.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator() {
    }

    public Pack createPack() {
        Pack pack = new Pack(packs.size() + 1);
        packs.add(pack);
        return pack;
    }

    /** Stand-in: the packs created so far. */
    public List<Pack> standInPacks() {
        return List.copyOf(packs);
    }

    public static final class Pack {
        private final int number;

        private Pack(int number) {
            this.number = number;
        }

        @Override
        public String toString() {
            return "pack " + number + " (0 providers)";
        }
    }
}
