/*
 * Base giving identities a default identifier 0 and name "No Name" until subclasses assign them.
 */
package type.classes;

public abstract class AbstractIdentity implements Identity 
{
protected int identifier = 0;
protected String name = "No Name";

AbstractIdentity() {}

@Override
public int getIdentifier() {return identifier;}
}
