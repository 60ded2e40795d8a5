/*
 * Builds a search criterion for one text field, where a combo of comparison choices decides how
 * ctfDesde and ctfHasta bound a range. jbInit fills cbTipo with eight options whose valor runs
 * from 0 to 7 in list order. Every getter reads the selected CDOpcion and switches on its valor,
 * producing a description, string bounds, or BigDecimal, double and long bounds. An open side of
 * the range is filled with a fixed extreme.
 */
package Alfa.Beans;

import java.math.BigDecimal;

import javax.swing.SwingConstants;

public class CobolTextDelimitador extends CobolDelimitador
{
	/**
	 * Lower or only bound; it feeds every Desde getter and also the single-value cases 0 to 2 of
	 * the Hasta getters.
	 */
	protected CobolTextFieldE ctfDesde=new CobolTextFieldE();
	protected CobolTextFieldE ctfHasta=new CobolTextFieldE();

	public CobolTextDelimitador()
	{
		  cDesde=ctfDesde;
		  cHasta=ctfHasta;
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		// Options are added so that the list index equals valor, which setAlcanceI relies on when
		// it selects by index.
		cbTipo.addItem(new CDOpcion(0,"sea igual a",true,false,null,null));
		cbTipo.addItem(new CDOpcion(1,"sea menor que",true,false,null,null));
		cbTipo.addItem(new CDOpcion(2,"sea menor o igual que",true,false,null,null));
		cbTipo.addItem(new CDOpcion(3,"sea mayor que",true,false,null,null));
		cbTipo.addItem(new CDOpcion(4,"sea mayor o igual que",true,false,null,null));
		cbTipo.addItem(new CDOpcion(5,"sea distinto a",true,false,null,null));
		cbTipo.addItem(new CDOpcion(6,"este entre",true,true,null,null));
		cbTipo.addItem(new CDOpcion(7,"sea cual sea (TODOS)",false,false,null,null));
		ctfDesde.setCobolText("");
		this.add(ctfDesde,null);

		cbTipo.setSelectedIndex(7);
	}
	

	// CAMPOS FINALES

	
	public  void setColumnsDesde(int columns)
	{
		ctfDesde.setColumns(columns) ;
	}
	public  void setColumnsHasta( int columns)
	{
		ctfHasta.setColumns(columns);
	}
	public  int getColumnsDesde()
	{
		return ctfDesde.getColumns();
	}
	
	public  int getColumnsHasta()
	{
		return ctfHasta.getColumns();
	}
	

	/**
	 * Uses the raw getText of the fields, not asString; for example, option 6 with 10 and 20 gives
	 * "Este entre 10 y 20".
	 */
	public String getAlcance()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return "Igual a "+ctfDesde.getText();
			case 1:
				return "Menor que  "+ctfDesde.getText();
			case 2:
				return "Menor o Igual que "+ctfDesde.getText();
			case 3:
				return "Mayor que "+ctfDesde.getText();
			case 4:
				return "Mayor o Igual que "+ctfDesde.getText();
			case 5:
				return "Distinto a "+ctfDesde.getText();
			case 6:
				return "Este entre "+ctfDesde.getText()+" y "+ctfHasta.getText();
			case 7:
				return "TODOS";
 			case 8:
				return "Sea como "+ctfDesde.getText();

		}
		return "";
	}
	
	public int getAlcanceI()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		return opcion.valor;
	}
	
	/**
	 * Selects by index, which matches valor only through the insertion order in jbInit; JComboBox
	 * rejects indexes outside -1 to size-1.
	 */
	public void setAlcanceI(int valor)
	{
	
		cbTipo.setSelectedIndex(valor);
		
	}

	public synchronized String getDesdeCampo()
	{
		return ctfDesde.asString();
	};

	public synchronized String getHastaCampo()
	{
		return ctfHasta.asString();
	};

	public synchronized void setDesde(String desde)
	{
		ctfDesde.setText( desde );
	};

	/**
	 * The Desde value is returned for options with a lower limit (0, 3, 4, 6), and "" otherwise.
	 * With option 1 and Desde "M", getDesde gives "" and getHasta gives "M".
	 */
	public synchronized String getDesde()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return ctfDesde.asString();
			case 1:
				return "";
			case 2:
				return "";
			case 3:
				return ctfDesde.asString();
			case 4:
				return ctfDesde.asString();
			case 5:
				return "";
			case 6:
				return ctfDesde.asString();
			case 7:
				return "";
 			case 8:
				return "";
		}
		return "";
	};

	public synchronized void setHasta(String hasta)
	{
		ctfHasta.setText(hasta);
	};

	// Sin tope superior se devuelve el carácter \u00ff como valor máximo
	public synchronized String getHasta()
	{
		// The Desde value is returned for options 0, 1 and 2, and the Hasta value for option 6.
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return ctfDesde.asString();
			case 1:
				return ctfDesde.asString();
			case 2:
				return ctfDesde.asString();
			case 3:
				return "\u00ff";
			case 4:
				return "\u00ff";
			case 5:
				return "\u00ff";
			case 6:
				return ctfHasta.asString();
			case 7:
				return "\u00ff";
 			case 8:
				return "\u00ff";
		}
		return "\u00ff";
	};

	/**
	 * Aligns both fields to the trailing edge for numeric data and to the leading edge otherwise,
	 * after passing the flag to CobolDelimitador.
	 */
	public void setNumerico(boolean numerico0)
	{
		super.setNumerico(numerico0);
		// The null checks cover a call made during superclass construction, before ctfDesde and
		// ctfHasta are initialised.
		if (ctfDesde!=null)
		{
			if (numerico0)
				ctfDesde.setHorizontalAlignment(SwingConstants.TRAILING);
			else
				ctfDesde.setHorizontalAlignment(SwingConstants.LEADING);
		}	
		if (ctfHasta!=null)
		{
			if (numerico0)
				ctfHasta.setHorizontalAlignment(SwingConstants.TRAILING);
			else
				ctfHasta.setHorizontalAlignment(SwingConstants.LEADING);
		}	
	};

	/**
	 * Numeric counterpart of getDesde: the same options read Desde, and options without a lower
	 * limit return -9999999999 instead of "".
	 */
	public synchronized BigDecimal getDesdeBD()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return ctfDesde.asBigDecimal();
			case 1:
				return new BigDecimal(-9999999999D);
			case 2:
				return new BigDecimal(-9999999999D);
			case 3:
				return ctfDesde.asBigDecimal();
			case 4:
				return ctfDesde.asBigDecimal();
			case 5:
				return new BigDecimal(-9999999999D);
			case 6:
				return ctfDesde.asBigDecimal();
			case 7:
				return new BigDecimal(-9999999999D);
 			case 8:
				return new BigDecimal(-9999999999D);
		}
		return new BigDecimal(-9999999999D);
	};

	/**
	 * Unlike getDesdeBD, an open lower side yields 0 here, not a large negative number. Option 1
	 * with Desde 5.5 gives the range 0 to 5.5.
	 */
	public synchronized double getDesdeD()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return ctfDesde.asDouble();
			case 1:
				return 0;
			case 2:
				return 0;
			case 3:
				return ctfDesde.asDouble();
			case 4:
				return ctfDesde.asDouble();
			case 5:
				return 0;
			case 6:
				return ctfDesde.asDouble();
			case 7:
				return 0;
 			case 8:
				return 0;
		}
		return 0;
	};

	public synchronized long getDesdeL()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return ctfDesde.asLong();
			case 1:
				return 0;
			case 2:
				return 0;
			case 3:
				return ctfDesde.asLong();
			case 4:
				return ctfDesde.asLong();
			case 5:
				return 0;
			case 6:
				return ctfDesde.asLong();
			case 7:
				return 0;
 			case 8:
				return 0;
		}
		return 0;
	};

	/**
	 * Desde is returned for options 0 to 2 and Hasta for option 6; an open upper side gives
	 * 9999999999.
	 */
	public synchronized BigDecimal getHastaBD()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return ctfDesde.asBigDecimal();
			case 1:
				return ctfDesde.asBigDecimal();
			case 2:
				return ctfDesde.asBigDecimal();
			case 3:
				return new BigDecimal(9999999999D);
			case 4:
				return new BigDecimal(9999999999D);
			case 5:
				return new BigDecimal(9999999999D);
			case 6:
				return ctfHasta.asBigDecimal();
			case 7:
				return new BigDecimal(9999999999D);
 			case 8:
				return new BigDecimal(9999999999D);
		}
		return new BigDecimal(9999999999D);
	};

	/**
	 * The open upper side is Double.MAX_VALUE here, not 9999999999 as in getHastaBD. Option 3 with
	 * Desde 7 gives 7 to Double.MAX_VALUE.
	 */
	public synchronized double getHastaD()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return ctfDesde.asDouble() ;
			case 1:
				return ctfDesde.asDouble();
			case 2:
				return ctfDesde.asDouble() ;
			case 3:
				return Double.MAX_VALUE ;
			case 4:
				return Double.MAX_VALUE;
			case 5:
				return Double.MAX_VALUE;
			case 6:
				return ctfHasta.asDouble();
			case 7:
				return Double.MAX_VALUE;
 			case 8:
				return Double.MAX_VALUE;
		}
		return Double.MAX_VALUE;
	};

	public synchronized long getHastaL()
	{
		CDOpcion opcion=(CDOpcion)cbTipo.getSelectedItem();
		switch (opcion.valor)
		{
			case 0:
				return ctfDesde.asLong() ;
			case 1:
				return ctfDesde.asLong() ;
			case 2:
				return ctfDesde.asLong() ;
			case 3:
				return Long.MAX_VALUE ;
			case 4:
				return Long.MAX_VALUE ;
			case 5:
				return Long.MAX_VALUE ;
			case 6:
				return ctfHasta.asLong() ;
			case 7:
				return Long.MAX_VALUE ;
 			case 8:
				return Long.MAX_VALUE ;
		}
		return Long.MAX_VALUE;
	};


}
