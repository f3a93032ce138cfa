package DANN.dbm_mod.sounds;

public class ModSounds {
    /**
     * The mod registers no sounds of its own yet; this only logs, like the other register methods.
     */
    public static void registerSounds() {
        System.out.println("Registered Sounds");
    }
}
