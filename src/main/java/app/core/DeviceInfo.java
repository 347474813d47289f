/*
 * Holds an immutable device description and gives it value semantics. Equality compares every
 * field, hashCode mixes every field into one int, and toString lists them all under a Device{...}
 * label.
 */
package app.core;

public final class DeviceInfo extends DeviceBase {

    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any DeviceBase is accepted here and then read as a DeviceInfo. Primitives are compared
        // with ==, and the three strings with equals, so two objects built from the same arguments
        // are equal.
        if (obj instanceof DeviceBase) {
            DeviceInfo device = (DeviceInfo) obj;
            return arch == device.arch && model.equals(device.model)
                && cores == device.cores && ram == device.ram
                && diskSpace == device.diskSpace && simulator == device.simulator
                && state == device.state && manufacturer.equals(device.manufacturer)
                && modelClass.equals(device.modelClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order: XOR it into the running value, then multiply
        // by 1000003, letting int overflow wrap. Each long is first reduced to an int by XORing
        // its high and low halves. The boolean contributes 1231 or 1237, as Boolean.hashCode does.
        // For example, arch 1 starts the chain at 1 ^ 1000003 = 1000002. Fields that equals treats
        // as equal give equal hashes.
        return ((((((((arch ^ 1000003) * 1000003
            ^ model.hashCode()) * 1000003
            ^ cores) * 1000003
            ^ (int) (ram ^ (ram >>> 32))) * 1000003
            ^ (int) (diskSpace ^ (diskSpace >>> 32))) * 1000003
            ^ (simulator ? 1231 : 1237)) * 1000003
            ^ state) * 1000003
            ^ manufacturer.hashCode()) * 1000003
            ^ modelClass.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{arch=");
        sb.append(arch);
        sb.append(", model=");
        sb.append(model);
        sb.append(", cores=");
        sb.append(cores);
        sb.append(", ram=");
        sb.append(ram);
        sb.append(", diskSpace=");
        sb.append(diskSpace);
        sb.append(", simulator=");
        sb.append(simulator);
        sb.append(", state=");
        sb.append(state);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", modelClass=");
        // The builder, the last field and the closing brace are passed to StringConcat.build,
        // which produces the returned text.
        return StringConcat.build(sb, modelClass, "}");
    }
}
