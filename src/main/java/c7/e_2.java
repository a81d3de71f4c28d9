/*
 * A pair of string accessors that c_2 joins as "a()/b()" tokens.
 */
package c7;

/**
 * An SDK library and its version: a() is the library name, b() the version.
 */
public abstract class e_2 {

  public abstract String a();

  public abstract String b();
}
