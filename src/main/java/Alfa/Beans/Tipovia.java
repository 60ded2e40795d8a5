/*
 * Combo box filled in its constructor with 36 street-type entries. Each entry is added as a
 * two-letter code together with a text that repeats the code, then a hyphen, then the name.
 */
package Alfa.Beans;

public class Tipovia extends CobolComboBox {
  public Tipovia() {
    super();
    // Entries are added in this fixed order, which is not alphabetical: CH comes after CS, and PG
    // after PL.
    addItem("AL","AL-Alameda,Aldea");
    addItem("AP","AP-Apartamento");
    addItem("AT","AT-Autovía");
    addItem("AU","AU-Autopista");
    addItem("AV","AV-Avenida");
    addItem("BO","BO-Barrio");
    addItem("CL","CL-Calle");
    addItem("CJ","CJ-Calleja");
    addItem("CM","CM-Camino");
    addItem("CO","CO-Colonia");
    addItem("CS","CS-Caserío");
    addItem("CH","CH-Chalet");
    addItem("CT","CT-Cuesta");
    addItem("CR","CR-Carretera");
    addItem("ED","ED-Edificio");
    addItem("FN","FN-Finca");
    addItem("GL","GL-Glorieta");
    addItem("GV","GV-Gran Vía");
    addItem("MN","MN-Municipio");
    addItem("MS","MS-Masía");
    addItem("MZ","MZ-Manzana");
    addItem("PB","PB-Poblado");
    addItem("PJ","PJ-Pasaje");
    addItem("PL","PL-Polígono");
    addItem("PG","PG-Polígono");
    addItem("PR","PR-Prolongación");
    addItem("PS","PS-Paseo");
    addItem("PT","PT-Puente");
    addItem("PZ","PZ-Plaza");
    addItem("RB","RB-Rambla");
    addItem("RD","RD-Ronda");
    addItem("RR","RR-Riera");
    addItem("SL","SL-Solar");
    addItem("TO","TO-Torrente");
    addItem("TR","TR-Travesía");
    addItem("UR","UR-Urbanización");
  }
}
