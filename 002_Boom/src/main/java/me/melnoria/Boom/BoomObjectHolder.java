/*
 * Interface constants, implicitly static and final, inherited by both implementing classes.
 */
package me.melnoria.Boom;

public interface BoomObjectHolder {
	public final BoomCommandExecutor bce = new BoomCommandExecutor(null);
	public final Boom boom = new Boom();

}
