package type.classes;

/**
 * An identity for the customer who buys in a sale: a number and a name.
 */
public class Customer extends AbstractIdentity
{
/**
 * Sets the inherited identifier and name as given; neither is checked, so null or duplicate values
 * pass.
 */
public Customer(int identity, String nominative) 
{
	identifier = identity;
	name = nominative;
}

@Override
public String getName() {return name;}

@Override
public String toString() 
{
	return new StringBuilder("Customer [identifier=").append(identifier).append(", name=").append(name).append("]").toString();
}
}
