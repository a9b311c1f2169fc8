package type.classes;

/**
 * An identity for the instrument sold in a sale: a number and a name.
 */
public class Instrument extends AbstractIdentity
{
/**
 * Sets the inherited identifier and name as given; neither is checked, so null or duplicate values
 * pass.
 */
public Instrument(int identity, String nominative) 
{
	identifier = identity;
	name = nominative;
}

@Override
public String getName() {return name;}

@Override
public String toString() 
{
	return new StringBuilder("Instrument [identifier=").append(identifier).append(", name=").append(name).append("]").toString();
}
}
