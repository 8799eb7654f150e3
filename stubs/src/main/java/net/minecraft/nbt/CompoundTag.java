// Stand-in for net.minecraft.nbt.CompoundTag (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/** Values are doubles, ints, bytes (booleans), strings or compounds, as the game's numeric, string and compound tags. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void put(String key, Tag tag) {
		values.put(key, tag);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Number n && n.byteValue() != 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	/**
	 * The layout differs from the game's binary NBT: an entry count, then each key, a one-letter
	 * type and the value.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double d) {
				out.writeByte('d');
				out.writeDouble(d);
			} else if (v instanceof Integer i) {
				out.writeByte('i');
				out.writeInt(i);
			} else if (v instanceof Byte b) {
				out.writeByte('b');
				out.writeByte(b);
			} else if (v instanceof String s) {
				out.writeByte('s');
				out.writeUTF(s);
			} else {
				out.writeByte('c');
				((CompoundTag) v).write(out);
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			switch (in.readByte()) {
				case 'd' -> tag.values.put(key, in.readDouble());
				case 'i' -> tag.values.put(key, in.readInt());
				case 'b' -> tag.values.put(key, in.readByte());
				case 's' -> tag.values.put(key, in.readUTF());
				default -> tag.values.put(key, read(in));
			}
		}
		return tag;
	}

	/** SNBT as the game prints it: 1.0d, 1b, "text", keys sorted. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		// The game also quotes keys that need it, escapes backslashes, and uses single quotes for
		// a string that holds a double quote; this stub always uses double quotes and escapes only
		// them.
		new TreeMap<>(values).forEach((k, v) -> {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(k).append(':');
			if (v instanceof Double d)
				sb.append(d).append('d');
			else if (v instanceof Byte b)
				sb.append(b).append('b');
			else if (v instanceof String s)
				sb.append('"').append(s.replace("\"", "\\\"")).append('"');
			else
				sb.append(v);
		});
		return sb.append('}').toString();
	}
}
