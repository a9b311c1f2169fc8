package type.classes;

/**
 * An identity for the employee who makes a sale: a number and a name.
 */
public class Employee extends AbstractIdentity
{
/**
 * Sets the inherited identifier and name as given; neither is checked, so null or duplicate values
 * pass.
 */
public Employee(int identity, String nominative) 
{
	identifier = identity;
	name = nominative;
}

@Override
public String getName() {return name;}

@Override
public String toString() 
{
	return new StringBuilder("Employee [identifier=").append(identifier).append(", name=").append(name).append("]").toString();
}
}
