package type.classes;

/**<div>
 * This class contains the entities that are found in the objects lists
 *</div>*/
public class BaseTypes {public enum AllTypes {CUSTOMER, EMPLOYEE, SHIFT, SELLING, INSTRUMENT,
											  TYPOLOGY, MANUFACTURER, STOCKIST, CITY, COUNTRY}
						public enum EntityTypes {PERSON, MANUFACTURER, STOCKIST, INSTRUMENT, SELLING}
						public enum PersonTypes {CUSTOMER, EMPLOYEE}
						/**
						 * Private so that only the nested enums are used and the class is never
						 * created.
						 */
						private BaseTypes(){}
						}
