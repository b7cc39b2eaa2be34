/*
 * Holds a colour string and a selection flag, with value-based equality and a readable text form.
 */
package unnamed;

public final class ColorPickerItem {
	public final String color;
	public boolean isSelected;

	/**
	 * Takes a bitmask saying which arguments to replace with their defaults. Only the bit checked
	 * below is used, and the colour is always taken as given.
	 */
	public ColorPickerItem(String color, boolean isSelected, int defaultsMask) {
		Intrinsics.e(color, "color");
		// bit 2 of the mask means isSelected takes its default value
		boolean selected = (defaultsMask & 2) != 0 ? false : isSelected;
		this.color = color;
		this.isSelected = selected;
	}

	public ColorPickerItem(String color, boolean isSelected) {
		Intrinsics.e(color, "color");
		this.color = color;
		this.isSelected = isSelected;
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ColorPickerItem) {
				ColorPickerItem colorPickerItem = (ColorPickerItem) obj;
				// Two items are equal only when both colour and selection match. hashCode mixes
				// the same two fields, so the two stay consistent.
				return Intrinsics.a(this.color, colorPickerItem.color) && this.isSelected == colorPickerItem.isSelected;
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String str = this.color;
		// Colour hash × 31 plus 1 when selected. For example, hash 10 and selected gives 311.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		boolean selected = this.isSelected;
		if (selected) {
			selected = true;
		}
		return hashCode + (selected ? 1 : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = StringHelper.newBuilder("ColorPicker(color=");
		builder.append(this.color);
		builder.append(", isSelected=");
		builder.append(this.isSelected);
		builder.append(")");
		return builder.toString();
	}
}
