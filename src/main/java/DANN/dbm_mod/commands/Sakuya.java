/*
 * Declares a class with no members.
 */
package DANN.dbm_mod.commands;

public class Sakuya {
}
