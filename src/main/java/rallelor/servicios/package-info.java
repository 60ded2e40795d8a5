/**
 * Places the XML types that JAXB maps from this package in the namespace declared here.
 */
@XmlSchema(namespace = "http://servicios.rallelor/")
package rallelor.servicios;

import javax.xml.bind.annotation.XmlSchema;
