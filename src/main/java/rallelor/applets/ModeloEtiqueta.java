package rallelor.applets;

/*
MODELO DE ETIQUETA DEL CONDUCTOR
Genera los comandos de la etiqueta para la impresora y la envía a imprimir.

ZT alinea la impresión con la parte superior de la etiqueta.

TDy2.mn.dd fija el formato de la fecha: año (y2), mes (mn) y día (dd).

Cada línea A imprime un texto: posición X, posición Y, rotación (0 = sin rotar),
fuente, multiplicadores horizontal y vertical, N y el texto entre comillas.

La línea B imprime el código de barras y P01 imprime una etiqueta.
*/
public class ModeloEtiqueta {
    private LineaEtiqueta veri;
    
    /**
     * Each call builds the command text, hands it to Printa and calls Imprime2, so every call
     * prints again. veri must be set first or this throws NullPointerException. getMotivo() gives
     * 131 characters: the first three motive lines take 33 characters each (0-33, 33-66, 66-99)
     * and the fourth takes 32 (99-131).
     */
    public String getModelo(){
        // El motivo se reparte en cuatro líneas de la etiqueta
        String salida="\n" +
            "FR\"TAXI\"\n" +
            "q448\n" +
            "S3\n" +
            "D8\n" +
            "ZT\n" +
            "TTh:m\n" +
            "TDy2.mn.dd\n" +
            "A158,105,0,b,1,1,N,\"" + veri.getMatricula() + "\"\n" +    
            "A154,151,0,b,1,1,N,\"" + veri.getLicencia() + "\"\n" +  
            "A175,221,0,c,1,1,N,\"" + veri.getOrganismo() + "\"\n" + 
            "A132,261,0,b,1,1,N,\"" + veri.getCrm() + "\"\n" + 
            "A160,310,0,b,1,1,N,\"" + veri.getFavorable() + "\"\n" + 
            "A402,308,0,b,1,1,N,\"" + veri.getDesfavorable() + "\"\n" + 
            "A24,380,0,c,1,1,N,\"" + veri.getMotivo().substring(0,33) + "\"\n" +
            "A24,404,0,c,1,1,N,\"" + veri.getMotivo().substring(33,66) + "\"\n" +
            "A22,430,0,c,1,1,N,\"" + veri.getMotivo().substring(66,99) + "\"\n" +
            "A22,457,0,c,1,1,N,\"" + veri.getMotivo().substring(99,131) + "\"\n" +
            "A45,536,0,f,1,1,N,\"" + veri.getPrecito1() + "\"\n" + 
            "A45,560,0,f,1,1,N,\"" + veri.getPrecito2() + "\"\n" +
            "A45,585,0,f,1,1,N,\"" + veri.getPrecito3() + "\"\n" + 
            "A45,611,0,f,1,1,N,\"" + veri.getPrecito4() + "\"\n" +
            "A45,635,0,f,1,1,N,\"" + veri.getPrecito5() + "\"\n" + 
            "A45,660,0,f,1,1,N,\"" + veri.getPrecito6() + "\"\n" +
            "A45,684,0,f,1,1,N,\"" + veri.getPrecito7() + "\"\n" + 
            "A45,711,0,f,1,1,N,\"" + veri.getPrecito8() + "\"\n" +
            "A266,581,0,f,1,1,N,\"" + veri.getPrecito9() + "\"\n" + 
            "A266,605,0,f,1,1,N,\"" + veri.getPrecito10() + "\"\n" +
            "A266,629,0,f,1,1,N,\"" + veri.getPrecito11() + "\"\n" + 
            "A266,652,0,f,1,1,N,\"" + veri.getPrecito12() + "\"\n" +
            "A266,678,0,f,1,1,N,\"" + veri.getPrecito13() + "\"\n" +
            "B18,12,0,1E,6,6,65,N,\"" + veri.getBarcode() + "\"\n" + 
            "A138,763,0,3,1,1,N,\"" + veri.getFecha() + "\"\n"+    
            "P01\n";
        // Printa.mText is set before Imprime2 is called, so the print uses this label's text.
        Printa.mText=salida;
        Printa.Imprime2();
        // The returned text is the same text that was just sent to print.
        return salida;
    }

    public LineaEtiqueta getVeri() {
        return veri;
    }

    /**
     * The label data stays empty until this is called, and getModelo needs it.
     */
    public void setVeri(LineaEtiqueta veri) {
        this.veri = veri;
    }
    
}
