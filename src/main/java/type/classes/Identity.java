/*
 * Contract for entities exposing an integer identifier and a name.
 */
package type.classes;

public interface Identity 
{
public int getIdentifier();
public String getName();
}
