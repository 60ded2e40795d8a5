/*
 * Reads loggers.properties from the working directory and gives the named logger a file handler
 * and level, looking up keys by the lowercased logger name.
 */
package es.talrelor.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class CargaLoggers {

	private CargaLoggers(){}
	
	static LogManager lm = LogManager.getLogManager();

	public static void addLogTo(String clase){
		Logger logger = Logger.getLogger(clase);
		Properties prop = new Properties();
		FileHandler fh = null;
		try {
			prop.load(new FileInputStream(new File("loggers.properties")));
			// For clase "Ventas" this reads key "ventas.log.file" and falls back to the file
			// "ventas.log".
			fh = new FileHandler(prop.getProperty(clase.toLowerCase() + ".log.file", clase.toLowerCase() + ".log"));
			// An unset level defaults to INFO.
			Level level = Level.parse(prop.getProperty(clase.toLowerCase() + ".log.level", "INFO"));
			logger.setLevel(level);
			logger.addHandler(fh);
			lm.addLogger(logger);
		} catch (FileNotFoundException ex) {
			// If the properties file is missing, the logger keeps its earlier level and handlers.
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
