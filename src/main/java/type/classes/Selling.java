/*
 * Holds one sale: its identifier and name in the inherited fields, plus the seller, buyer, date,
 * time, quantity and instrument, each fixed at construction. toString joins all the fields and
 * renders the employee, customer and instrument through their own toString.
 */
package type.classes;

public class Selling extends AbstractIdentity
{
private final Employee employee;
private final Customer customer;
private final java.util.Date sellingDate;
private final java.sql.Time sellingTime;
private final int quantity;
private final Instrument instrument;

public Selling(int identity, String nominative, Employee dependent, Customer buyer, java.util.Date day, 
		java.sql.Time hour, int amount, Instrument product) 
{
	// Writes the inherited fields, replacing the 0 and "No Name" defaults; the other fields are
	// final and take the arguments as passed, with no checks.
	identifier = identity;
	name = nominative;
	employee = dependent;
	customer = buyer;
	sellingDate = day;
	sellingTime = hour;
	quantity = amount;
	instrument = product;
}

@Override
public int getIdentifier() {return identifier;}
@Override
public String getName() {return name;}
public Employee getEmployee() {return employee;}
public Customer getCustomer() {return customer;}
public java.util.Date getSellingDate() {return sellingDate;}
public java.sql.Time getSellingTime() {return sellingTime;}
public int getQuantity() {return quantity;}
public Instrument getInstrument() {return instrument;}

@Override
public String toString() 
{
	return new StringBuilder("Selling [identifier=").append(identifier).append(", name=").append(name)
			.append(", employee=").append(employee).append(", customer=").append(customer).append(", sellingDate=")
			.append(sellingDate).append(", sellingTime=").append(sellingTime).append(", quantity=").append(quantity)
			.append(", instrument=").append(instrument).append("]").toString();
}
}
