// Stand-in for Minecraft 1.7.10 / Forge: a mod's config file, kept as plain category.name=value lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class Configuration {
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file) {
		this.file = file;
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				values.load(reader);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The stored value, or the default, which is then kept for save(). */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String key = category + "." + name;
		if (values.getProperty(key) == null)
			values.setProperty(key, Boolean.toString(defaultValue));
		return Boolean.parseBoolean(values.getProperty(key));
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			values.store(writer, null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
