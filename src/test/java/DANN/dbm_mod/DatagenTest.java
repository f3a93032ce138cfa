/*
 * Runs data generation via Game.datagen and passes only if a printed line reports the mod's data
 * generator created one pack.
 */
package DANN.dbm_mod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Game;
import standin.Out;

class DatagenTest {
    @Test
    void datagenStartCreatesOnePackWithNoProviders() {
        Game.datagen();
        assertTrue(Out.lines.contains("datagen DANN.dbm_mod.client.dbm_modDataGenerator: 1 pack(s) created"), Out.lines.toString());
    }
}
